// Stands in for the compose UI engine: padding and alignment modifiers and padding values (a masked argument takes its default 0).
package unnamed;

/**
 * Builds padding and alignment modifiers as elements chained after the given modifier; in a mask,
 * bit 1 zeroes the first float argument, 2 the second, 4 the third and 8 the fourth.
 */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static Modifier padded(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, new FixedPadding(horizontal, vertical, horizontal, vertical));
    }

    public static Modifier paddedWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return ModifierElement.then(modifier, "padding", padding, null);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        FixedPadding padding = paddingValues(start, top, end, bottom, mask);
        return padding(modifier, padding);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return padded(modifier, all, all);
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return ModifierElement.then(modifier, "align", alignment, null);
    }

    /** Horizontal and vertical padding values. */
    public static FixedPadding horizontalPaddingValues(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        return new FixedPadding(h, 0.0f, h, 0.0f);
    }

    public static FixedPadding paddingValues(float start, float top, float end, int mask) {
        return paddingValues(start, top, end, 0.0f, mask);
    }

    private static FixedPadding paddingValues(float start, float top, float end, float bottom, int mask) {
        return new FixedPadding((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom);
    }
}
