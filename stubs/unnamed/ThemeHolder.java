// Stands in for the compose UI engine: the theme a composition sees: colours, text styles and shapes.
package unnamed;

public final class ThemeHolder {
    public static final ThemeHolder LIGHT = new ThemeHolder(Palette.LIGHT);
    public static final ThemeHolder DARK = new ThemeHolder(Palette.DARK);
    public final Palette colors;
    public final TextStyles styles = new TextStyles();
    public final Shapes shapes = new Shapes();

    public ThemeHolder(Palette colors) {
        this.colors = colors;
    }
}
