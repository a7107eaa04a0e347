package unnamed;

/** The screen's pages, one tab each: the target apps, the diagnostics log, the settings. */
public enum PageType {
    APPS(StringRes.TAB_APPS),
    LOGS(StringRes.TAB_LOGS),
    SETTINGS(StringRes.TAB_SETTINGS);

    public static final EnumEntries ENTRIES = new EnumEntries(values());
    public final int labelRes;

    PageType(int labelRes) {
        this.labelRes = labelRes;
    }
}
