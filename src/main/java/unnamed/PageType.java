package unnamed;

/** The screen's pages, one tab each: the target apps, the diagnostics log, the settings. */
public enum PageType {
    APPS(StringRes.TAB_APPS),
    LOGS(StringRes.TAB_LOGS),
    SETTINGS(StringRes.TAB_SETTINGS);

    public static final m40 ENTRIES = new m40(values());
    public final int labelRes;

    PageType(int labelRes) {
        this.labelRes = labelRes;
    }
}
