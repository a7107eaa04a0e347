package unnamed;

import android.graphics.Canvas;

public abstract class DrawCanvases {
    /** The Android canvas under a draw scope's canvas. */
    public static Canvas b(DrawCanvas canvas) {
        return ((AndroidDrawCanvas) canvas).a;
    }
}
