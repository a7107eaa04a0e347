// Stands in for the compose UI engine: the dropdown menu and its items.
package unnamed;

public final class DropdownMenu {
    private DropdownMenu() {
    }

    /** While expanded, a menu whose content gets (column scope, composer, flags); nothing otherwise. */
    public static void menu(boolean expanded, Producer onDismiss, Modifier modifier, Object offset, Object scrollState, Object properties,
            long containerColor, float elevation, ComposableBlock content, ComposeContext composer, int changed) {
        if (!expanded) {
            return;
        }
        LayoutNode node = composer.open("menu", modifier == null ? ModifierBase.EMPTY : modifier);
        node.policy = new ColumnPolicy(new Arrangement(0.0f), ComposeDefaults.COLUMN_ALIGNMENT);
        node.color = CollectionUtils.colors(composer).surface;
        content.call(ColumnScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** A menu item showing text, onClick on a click. */
    public static void item(String text, Producer onClick, ComposeContext composer) {
        Controls.button(onClick, null, (Function2) (c, flags) -> {
            TextFactory.text(text, (ComposeContext) c);
            return Unit.INSTANCE;
        }, composer);
    }
}
