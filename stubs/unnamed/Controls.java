// Stands in for the compose UI engine: icon buttons, buttons, cards, rows, columns, boxes, icons and the clip modifier.
package unnamed;

public final class Controls {
    private Controls() {
    }

    /** An icon button: content (composer, flags) inside, onClick on a click. */
    public static void labeled(int changed, Producer onClick, ComposableBlock content, ComposeContext composer, Modifier modifier,
            Object colors, Object interactionSource, boolean unused) {
        button(onClick, modifier, content, composer);
    }

    public static void button(Producer onClick, Modifier modifier, Function2 content, ComposeContext composer) {
        LayoutNode node = composer.open("button", modifier == null ? ModifierBase.EMPTY : modifier);
        node.onClick = onClick::invoke;
        content.invoke(composer, 0);
        composer.end(true);
    }

    public static Modifier clip(Modifier modifier, CornerShape shape) {
        return ModifierElement.then(modifier, "clip", shape, null);
    }

    /** An icon drawn as its glyph. */
    public static ComposableBlock icon(String glyph) {
        return new ComposableBlock(glyph.hashCode(), (Function2) (composer, flags) -> {
            LayoutNode node = ((ComposeContext) composer).open("icon", ModifierBase.EMPTY);
            node.text = glyph;
            ((ComposeContext) composer).end(true);
            return Unit.INSTANCE;
        });
    }

    /** A card in the theme's surface colour; content gets (column scope, composer, flags); onClick may be null. */
    public static void card(Modifier modifier, Producer onClick, ComposableBlock content, ComposeContext composer) {
        LayoutNode node = composer.open("card", modifier);
        node.policy = new ColumnPolicy(new Arrangement(0.0f), ComposeDefaults.COLUMN_ALIGNMENT);
        node.color = CollectionUtils.colors(composer).surface;
        node.onClick = onClick == null ? null : onClick::invoke;
        content.call(ColumnScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** A column spaced by spacing dp; content gets (column scope, composer, flags). */
    public static void column(Modifier modifier, float spacing, ComposableBlock content, ComposeContext composer) {
        composer.open(null, modifier).policy = new ColumnPolicy(new Arrangement(spacing), ComposeDefaults.COLUMN_ALIGNMENT);
        content.call(ColumnScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** A row spaced by spacing dp, children centred vertically; content gets (row scope, composer, flags). */
    public static void row(Modifier modifier, float spacing, ComposableBlock content, ComposeContext composer) {
        composer.open(null, modifier).policy = new RowPolicy(new Arrangement(spacing), ComposeDefaults.HEADER_ALIGNMENT);
        content.call(RowScope.INSTANCE, composer, 0);
        composer.end(true);
    }

    /** A box placing its children by alignment; content gets (composer, flags). */
    public static void box(Modifier modifier, Alignment alignment, Function2 content, ComposeContext composer) {
        composer.open(null, modifier).policy = new BoxPolicy(alignment, false);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
