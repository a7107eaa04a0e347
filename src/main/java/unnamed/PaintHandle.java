package unnamed;

import android.graphics.Paint;

/** The paint a ShapedNode draws with. */
public final class PaintHandle {
    public final Paint paint;

    public PaintHandle(Paint paint) {
        this.paint = paint;
    }
}
