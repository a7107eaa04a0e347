// Stands in for the compose UI engine: the scaffold (top bar, content, optional floating button and snackbar) and the top app bar.
package unnamed;

public final class Scaffold {
    private static final Alignment BOTTOM_END = new Alignment(android.view.Gravity.BOTTOM | android.view.Gravity.END);

    private Scaffold() {
    }

    /**
     * A column filling the screen in the theme's background: topBar (composer, flags), then content
     * (inner padding, composer, flags) with fab (composer, flags; may be null) at its bottom end,
     * then the snackbar's message when it has one (snackbar may be null).
     */
    public static void show(Function2 topBar, Function2 fab, SnackbarHostState snackbar, Function3 content, ComposeContext composer) {
        LayoutNode column = composer.open(null, SizeModifiers.FILL_SIZE);
        column.policy = new ColumnPolicy(ScreenDefaults.TOP, ComposeDefaults.COLUMN_ALIGNMENT);
        column.color = CollectionUtils.colors(composer).background;
        topBar.invoke(composer, 0);
        composer.open(null, SizeModifiers.FILL_WIDTH.then(new WeightModifier(1.0f, true))).policy = new BoxPolicy(ComposeDefaults.BOX_ALIGNMENT, false);
        content.invoke(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
        if (fab != null) {
            composer.open(null, PaddingUtils.paddingAll(PaddingUtils.align(ModifierBase.EMPTY, BOTTOM_END), 16.0f)).policy = new BoxPolicy(
                    ComposeDefaults.BOX_ALIGNMENT, false);
            fab.invoke(composer, 0);
            composer.end(true);
        }
        composer.end(true);
        Object message = snackbar == null ? null : snackbar.message.getValue();
        if (message != null) {
            TextFactory.text((String) message, composer);
        }
        composer.end(true);
    }

    /** A top bar filling the width: title, then actions (row scope, composer, flags; may be null). */
    public static void topBar(String title, Function3 actions, ComposeContext composer) {
        LayoutNode row = composer.open(null, PaddingUtils.padded(SizeModifiers.FILL_WIDTH, 16.0f, 8.0f));
        row.policy = new RowPolicy(new Arrangement(8.0f), ComposeDefaults.HEADER_ALIGNMENT);
        row.color = CollectionUtils.colors(composer).surface;
        TextFactory.text(title, new WeightModifier(1.0f, true), 0L, 0L, 0L, null, 0L, 0, true, 1, 0, CollectionUtils.textStyles(composer).heading,
                composer, 0, 0, 0);
        if (actions != null) {
            actions.invoke(RowScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }
}
