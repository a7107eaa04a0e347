package unnamed;

import android.graphics.Canvas;

/** The draw scopes' canvas over an Android canvas a. */
public final class AndroidDrawCanvas implements DrawCanvas {
    public Canvas a;

    /** Saves the canvas state. */
    public final void l() {
        this.a.save();
    }

    /** Restores the state saved last. */
    public final void i() {
        this.a.restore();
    }
}
