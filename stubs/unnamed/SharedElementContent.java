// Stands in for the compose animation library's shared-element container, which morphs a button
// into its content. The plain stand-in has no animation: expanded, it shows the content; otherwise
// an icon button that runs onAction. Whether it animates (active), the shape and the transition
// specs are taken but not used.
package unnamed;

public final class SharedElementContent {
    private SharedElementContent() {
    }

    public static void render(boolean active, Producer onAction, ComposableBlock content, IconSource icon, boolean expanded,
            ShapeStyle shape, EnterSpec enter, ExitSpec exit, BoundsSpec bounds, ClipSpec clip, OverlaySpec overlay,
            ComposeContext composer, int changed) {
        if (expanded) {
            content.invoke(composer, 0);
        } else {
            Controls.button(onAction, ModifierBase.EMPTY, Controls.icon(icon.glyph), composer);
        }
    }
}
