// Stands in for the compose UI engine: arrangements, the list's scroll modifier and the top bar's icons.
package unnamed;

public final class ScreenDefaults {
    /** Children packed at the top. */
    public static final Arrangement g = new Arrangement(0.0f);
    /** The nested-scroll connection of a list. */
    public static final Modifier P = new ModifierElement("scroll", null, null);
    public static final ComposableBlock p = ComposeHelpers.word(StringRes.ACTION_CONTROLS);
    public static final ComposableBlock q = ComposeHelpers.word(StringRes.ACTION_MORE);

    private ScreenDefaults() {
    }

    public static Modifier G(Modifier modifier, Modifier connection) {
        return modifier.c(connection);
    }
}
