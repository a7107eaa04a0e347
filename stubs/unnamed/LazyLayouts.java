// Stands in for the compose UI engine: the horizontal pager and the lazy column.
package unnamed;

public final class LazyLayouts {
    private LazyLayouts() {
    }

    /** Shows the state's current page; pageContent gets (page, composer, flags). */
    public static void pager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize, Object beyondViewportPageCount,
            Object pageSpacing, boolean reverseLayout, Object verticalAlignment, Object flingBehavior, Object key,
            Object snapPosition, ComposableBlock pageContent, ComposeContext composer, int changed) {
        composer.open("pager", modifier);
        int page = state.getCurrentPage();
        composer.startReplaceGroup(page);
        pageContent.call(page, composer, 0);
        composer.end(false);
        composer.end(true);
    }

    /** A column of every item content adds, each composed at once (nothing is lazy here). */
    public static void lazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, Arrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Object userScrollEnabled, Function1 content,
            ComposeContext composer, int changed) {
        LayoutNode node = composer.open("list", modifier);
        node.policy = new ColumnPolicy(arrangement, ComposeDefaults.COLUMN_ALIGNMENT);
        node.padding = contentPadding;
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        for (Object[] item : scope.items) {
            composer.startReplaceGroup(item[0] == null ? 0 : item[0].hashCode());
            ((ComposableBlock) item[1]).call(LazyItemScope.INSTANCE, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }
}
