// Stands in for the compose UI engine: arrangements, the list's scroll modifier and the top bar's icons.
package unnamed;

public final class ni0 {
    /** Children packed at the top. */
    public static final td g = new td(0.0f);
    /** The nested-scroll connection of a list. */
    public static final sv0 P = new ModifierElement("scroll", null, null);
    public static final ComposableBlock p = ComposeHelpers.word(StringRes.ACTION_CONTROLS);
    public static final ComposableBlock q = ComposeHelpers.word(StringRes.ACTION_MORE);

    private ni0() {
    }

    public static sv0 G(sv0 modifier, sv0 connection) {
        return modifier.c(connection);
    }
}
