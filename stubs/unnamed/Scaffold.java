// Stands in for the compose UI engine: the scaffold (top bar, content, optional floating button and snackbar) and the top app bar.
package unnamed;

public final class Scaffold {
    private static final pg BOTTOM_END = new pg(android.view.Gravity.BOTTOM | android.view.Gravity.END);

    private Scaffold() {
    }

    /**
     * A column filling the screen in the theme's background: topBar (composer, flags), then content
     * (inner padding, composer, flags) with fab (composer, flags; may be null) at its bottom end,
     * then the snackbar's message when it has one (snackbar may be null).
     */
    public static void show(Scope2 topBar, Scope2 fab, ho1 snackbar, x90 content, ComposeContext composer) {
        LayoutNode column = composer.open(null, rn1.b);
        column.policy = new LayoutPolicy(ni0.g, ComposeDefaults.COLUMN_ALIGNMENT);
        column.color = CollectionUtils.x(composer).background;
        topBar.invoke(composer, 0);
        composer.open(null, rn1.a.c(new rl0(1.0f, true))).policy = new MeasureBlock(ComposeDefaults.BOX_ALIGNMENT, false);
        content.c(new p41(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
        if (fab != null) {
            composer.open(null, PaddingUtils.J(PaddingUtils.align(ModifierBase.EMPTY, BOTTOM_END), 16.0f)).policy = new MeasureBlock(
                    ComposeDefaults.BOX_ALIGNMENT, false);
            fab.invoke(composer, 0);
            composer.p(true);
        }
        composer.p(true);
        Object message = snackbar == null ? null : snackbar.message.getValue();
        if (message != null) {
            TextFactory.text((String) message, composer);
        }
        composer.p(true);
    }

    /** A top bar filling the width: title, then actions (row scope, composer, flags; may be null). */
    public static void topBar(String title, x90 actions, ComposeContext composer) {
        LayoutNode row = composer.open(null, PaddingUtils.padded(rn1.a, 16.0f, 8.0f));
        row.policy = new gg1(new td(8.0f), ComposeDefaults.HEADER_ALIGNMENT);
        row.color = CollectionUtils.x(composer).surface;
        TextFactory.text(title, new rl0(1.0f, true), 0L, 0L, 0L, null, 0L, 0, true, 1, 0, CollectionUtils.B(composer).i,
                composer, 0, 0, 0);
        if (actions != null) {
            actions.c(hg1.INSTANCE, composer, 0);
        }
        composer.p(true);
    }
}
