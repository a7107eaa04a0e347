// Stands in for the compose UI engine: string resources read through the context, and the segmented button.
package unnamed;

public final class SettingsKeys {
    private SettingsKeys() {
    }

    public static String loadString(int id, ComposeContext composer) {
        return composer.getString(id);
    }

    public static String loadFormattedString(int id, Object[] args, ComposeContext composer) {
        return composer.getString(id, args);
    }

    /**
     * A segmented button of a multi-choice row: a click calls onCheckedChange with the opposite
     * of checked; label is its (row scope, composer, flags) content.
     */
    public static void actionButton(boolean checked, Function1 onCheckedChange, Modifier modifier, float unused, boolean disabled,
            SegmentShape shape, Object colors, Object border, PaddingValues contentPadding, ComposableBlock label, ComposeContext composer,
            int changed, int mask) {
        LayoutNode node = composer.open("button", modifier == null ? ModifierBase.EMPTY : modifier);
        node.selected = checked;
        node.color = checked ? CollectionUtils.colors(composer).surfaceVariant : CollectionUtils.colors(composer).surface;
        node.padding = contentPadding;
        node.onClick = () -> onCheckedChange.invoke(!checked);
        label.call(RowScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
