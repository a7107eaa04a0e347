// Stands in for the compose UI engine: padding and alignment modifiers and padding values (a masked argument takes its default 0).
package unnamed;

public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static sv0 padded(sv0 modifier, float horizontal, float vertical) {
        return I(modifier, new p41(horizontal, vertical, horizontal, vertical));
    }

    public static sv0 L(sv0 modifier, float horizontal, float vertical, int mask) {
        return padded(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    public static sv0 I(sv0 modifier, n41 padding) {
        return ModifierElement.then(modifier, "padding", padding, null);
    }

    public static sv0 M(sv0 modifier, float start, float top, float end, float bottom, int mask) {
        p41 padding = paddingValues(start, top, end, bottom, mask);
        return I(modifier, padding);
    }

    public static sv0 J(sv0 modifier, float all) {
        return padded(modifier, all, all);
    }

    public static sv0 align(sv0 modifier, pg alignment) {
        return ModifierElement.then(modifier, "align", alignment, null);
    }

    /** Horizontal and vertical padding values. */
    public static p41 e(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        return new p41(h, 0.0f, h, 0.0f);
    }

    public static p41 paddingValues(float start, float top, float end, int mask) {
        return paddingValues(start, top, end, 0.0f, mask);
    }

    private static p41 paddingValues(float start, float top, float end, float bottom, int mask) {
        return new p41((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom);
    }
}
