// Stands in for the compose UI engine: arrangements, the list's scroll modifier and the top bar's icons.
package unnamed;

public final class ScreenDefaults {
    /** Children packed at the top. */
    public static final Arrangement TOP = new Arrangement(0.0f);
    /** The nested-scroll connection of a list. */
    public static final Modifier SCROLL_CONNECTION = new ModifierElement("scroll", null, null);
    public static final ComposableBlock CONTROLS_ICON = ComposeHelpers.word(StringRes.ACTION_CONTROLS);
    public static final ComposableBlock MORE_ICON = ComposeHelpers.word(StringRes.ACTION_MORE);

    private ScreenDefaults() {
    }

    public static Modifier nestedScroll(Modifier modifier, Modifier connection) {
        return modifier.then(connection);
    }
}
