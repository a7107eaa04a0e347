package unnamed;

import android.graphics.Canvas;

/** The draw scopes' canvas over an Android canvas. */
public final class AndroidDrawCanvas implements DrawCanvas {
    public Canvas canvas;

    /** Saves the canvas state. */
    public final void save() {
        this.canvas.save();
    }

    /** Restores the state saved last. */
    public final void restore() {
        this.canvas.restore();
    }
}
