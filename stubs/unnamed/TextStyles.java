// Stands in for the compose UI engine: the theme's text styles (i title, o and body body text, title headline) and the fixed caption and small styles.
package unnamed;

public final class TextStyles {
    public static final wy1 caption = new wy1(12.0f, false, false);
    public static final wy1 small = new wy1(13.0f, false, false);
    public final wy1 i = new wy1(16.0f, true, false);
    public final wy1 o = new wy1(13.0f, false, false);
    public final wy1 body = new wy1(14.0f, false, false);
    public final wy1 title = new wy1(16.0f, false, false);

    /** The style set in bold, for a heading in the theme's colour. */
    public static wy1 colored(wy1 style) {
        return new wy1(style.size, true, style.monospace);
    }
}
