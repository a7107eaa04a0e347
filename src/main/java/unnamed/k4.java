package unnamed;

import android.graphics.Canvas;

public abstract class k4 {
    /** The Android canvas under a draw scope's canvas. */
    public static Canvas b(gk canvas) {
        return ((j4) canvas).a;
    }
}
