package unnamed;

/** The page tabs. */
public final class PageTabs {
    private PageTabs() {
    }

    /** One tab per page, the current one checked; a tap moves the pager to its page. */
    public static void show(PagerState pager, ComposeContext composer, int changed) {
        Controls.row(SizeModifiers.FILL_WIDTH, 4.0f, new ComposableBlock(0, (Function3) (scope, c, f) -> {
            for (Object entry : PageType.ENTRIES) {
                PageType page = (PageType) entry;
                SettingsKeys.actionButton(pager.getCurrentPage() == page.ordinal(), checked -> {
                    pager.setCurrentPage(page.ordinal());
                    return Unit.INSTANCE;
                }, null, 0.0f, false, SegmentedButtonDefaults.middle(), null, null, null,
                        new ComposableBlock(page.ordinal(), new LabelLambda(composer.getString(page.labelRes), (byte) 0)), composer, 0, 0);
            }
            return Unit.INSTANCE;
        }), composer);
    }
}
