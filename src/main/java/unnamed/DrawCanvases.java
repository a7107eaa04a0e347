package unnamed;

import android.graphics.Canvas;

public abstract class DrawCanvases {
    /** The Android canvas under a draw scope's canvas. */
    public static Canvas nativeCanvas(DrawCanvas canvas) {
        return ((AndroidDrawCanvas) canvas).canvas;
    }
}
