// Stands in for the compose UI engine: the composition local holding the theme; light unless a caller provides another.
package unnamed;

public final class LocalTheme {
    public static final CompositionLocalKey Current = new CompositionLocalKey(ThemeHolder.LIGHT, (byte) 0);

    private LocalTheme() {
    }

    /** Runs content (composer, flags) under the light or dark theme. */
    public static void apply(boolean dark, ComposeContext composer, Function2 content) {
        composer.provide(Current, dark ? ThemeHolder.DARK : ThemeHolder.LIGHT, content);
    }
}
