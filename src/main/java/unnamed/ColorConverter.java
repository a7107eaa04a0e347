package unnamed;

import android.graphics.ColorSpace;

/** Converts packed colours from one colour space to another. */
public final class ColorConverter {
    public final ColorSpace.Connector connector;

    public ColorConverter(ColorSpace.Connector connector) {
        this.connector = connector;
    }

    /** The colour with its channels in the destination space; alpha is kept. */
    public final long transform(long color) {
        return android.graphics.Color.convert(color, this.connector);
    }
}
