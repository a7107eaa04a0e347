// Stands in for the compose UI engine: the theme's text styles and the fixed caption and small styles.
package unnamed;

public final class TextStyles {
    public static final TextStyle caption = new TextStyle(12.0f, false, false);
    public static final TextStyle small = new TextStyle(13.0f, false, false);
    public final TextStyle heading = new TextStyle(16.0f, true, false);
    public final TextStyle bodySmall = new TextStyle(13.0f, false, false);
    public final TextStyle body = new TextStyle(14.0f, false, false);
    public final TextStyle title = new TextStyle(16.0f, false, false);

    /** The style set in bold, for a heading in the theme's colour. */
    public static TextStyle colored(TextStyle style) {
        return new TextStyle(style.size, true, style.monospace);
    }
}
