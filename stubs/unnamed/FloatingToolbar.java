// Stands in for the compose UI engine: the floating action toolbar.
package unnamed;

public final class FloatingToolbar {
    private FloatingToolbar() {
    }

    /** A floating row in the colours' container colour; content gets (row scope, composer, flags). */
    public static void toolbar(Modifier modifier, ToolbarColors colors, Object expanded, Object shape, ComposableBlock content, ComposeContext composer,
            int changed) {
        LayoutNode node = composer.open("fab", modifier);
        node.policy = new RowPolicy(new Arrangement(4.0f), ComposeDefaults.HEADER_ALIGNMENT);
        node.color = colors.container;
        content.call(RowScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
