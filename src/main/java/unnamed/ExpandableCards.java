/*
 * Draws a menu item as a clickable button that holds a row of leading icon, text and trailing
 * icon.
 */
package unnamed;

public final class ExpandableCards {
    private ExpandableCards() {
    }

    /** A menu item: leading mark, text and trailing mark in a row; onClick on a click. */
    public static void show(ComposableBlock text, Producer onClick, Modifier modifier, ComposableBlock leadingIcon,
            ComposableBlock trailingIcon, boolean unused, Object colors, Object contentPadding, ComposeContext composer, int changed,
            int mask) {
        Controls.button(onClick, modifier, (c, f) -> {
            Controls.row(ModifierBase.EMPTY, 8.0f, new ComposableBlock(0, (Function3) (scope, c2, f2) -> {
                // The three blocks run in order from left to right, with the composer passed to
                // show and zero flags rather than the lambda's own arguments.
                leadingIcon.invoke(composer, 0);
                text.invoke(composer, 0);
                trailingIcon.invoke(composer, 0);
                return Unit.INSTANCE;
            }), composer);
            return Unit.INSTANCE;
        }, composer);
    }
}
