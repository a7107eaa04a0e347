// Stands in for the compose UI engine: the floating action toolbar.
package unnamed;

public final class nl {
    private nl() {
    }

    /** A floating row in the colours' container colour; content gets (row scope, composer, flags). */
    public static void c(sv0 modifier, mf colors, Object expanded, Object shape, ComposableBlock content, ComposeContext composer,
            int changed) {
        LayoutNode node = composer.open("fab", modifier);
        node.policy = new gg1(new td(4.0f), ComposeDefaults.HEADER_ALIGNMENT);
        node.color = colors.container;
        content.call(hg1.INSTANCE, composer, 0);
        composer.p(true);
    }
}
