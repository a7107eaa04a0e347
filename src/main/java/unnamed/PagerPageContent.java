/*
 * Builds the body of one pager page from its index. APPS draws the app cards through
 * PaddedScreenContent, LOGS draws a lazy column of filtered log entries, and any other page draws
 * the settings column. Callbacks never change a set in place. They build a new value, often with
 * toggled, and write it to a ValueState held here or on the activity.
 */
package unnamed;

import io.github.gythialy.sporteditor.ui.MainActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The pager's page (page, composer, flags): the app cards, the log, or the settings. entries is
 * the log (entriesState its state), openApps the apps with open details, categories the chosen
 * log categories and filter the log's filter text; the rest of the screen's state is the
 * activity's.
 */
public final class PagerPageContent implements Function3 {
    public final List entries;
    public final Set openApps;
    public final SimpleDateFormat format;
    public final ValueState entriesState;
    public final SettingsState settings;
    public final ValueState categories;
    public final ValueState filter;

    public PagerPageContent(List entries, Set openApps, SimpleDateFormat format, ValueState entriesState, SettingsState settings,
            ValueState categories, ValueState filter) {
        this.entries = entries;
        this.openApps = openApps;
        this.format = format;
        this.entriesState = entriesState;
        this.settings = settings;
        this.categories = categories;
        this.filter = filter;
    }

    /** The entries, newest first, of the chosen categories (all when none) whose source or message holds the filter text. */
    public static List matching(List entries, Set categories, String filter) {
        // The filter is trimmed and lower-cased once. An empty needle is contained in every
        // string, so a blank filter keeps every entry of the chosen categories.
        String needle = filter.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (int i = entries.size() - 1; i >= 0; i--) {
            LogEntry entry = (LogEntry) entries.get(i);
            if ((categories.isEmpty() || categories.contains(entry.category))
                    && (entry.source + " " + entry.message).toLowerCase(Locale.ROOT).contains(needle)) {
                result.add(entry);
            }
        }
        return result;
    }

    /** The set with item added, or removed when it holds it. */
    public static Set toggled(Set set, Object item) {
        // The copy leaves the caller's set unchanged, which matters when it is a ValueState's
        // current value. If remove returns false the item was absent, so it is added instead.
        Set result = new HashSet(set);
        if (!result.remove(item)) {
            result.add(item);
        }
        return result;
    }

    @Override
    public Object invoke(Object page, Object composerArg, Object flags) {
        ComposeContext composer = (ComposeContext) composerArg;
        // The cast needs the composer's context to be the MainActivity; any other context throws
        // ClassCastException.
        MainActivity activity = (MainActivity) composer.context;
        ChangeHandler handler = activity.getChangeHandler();
        // page is an Integer index into PageType.ENTRIES; every value but APPS and LOGS falls
        // through to the settings page.
        switch ((PageType) PageType.ENTRIES.get((Integer) page)) {
            case APPS:
                new PaddedScreenContent(0.0f, settings, entriesState, openApps, handler.setEnabled, handler.setMode, handler.setValue,
                        handler.setMaxSteps, handler.reset, app -> {
                            // A tap on an app writes a new set, toggled from this object's
                            // openApps snapshot, into the activity's openApps state.
                            activity.openApps.setValue(toggled(openApps, app));
                            return Unit.INSTANCE;
                        }, activity.scope, activity.snackbar).invoke(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f), composer, 0);
                break;
            case LOGS:
                logs(activity, handler, composer);
                break;
            default:
                Controls.column(PaddingUtils.paddingAll(SizeModifiers.FILL_WIDTH, 16.0f), 8.0f, new ComposableBlock(0, (Function3) (s, c, f) -> {
                    settingsPage(activity, handler, composer);
                    return Unit.INSTANCE;
                }), composer);
                break;
        }
        return Unit.INSTANCE;
    }

    private void logs(MainActivity activity, ChangeHandler handler, ComposeContext composer) {
        // The categories, filter text and open entries are read once per draw. Every callback
        // below toggles these snapshots rather than reading the states again.
        Set chosen = (Set) categories.getValue();
        String filterText = (String) filter.getValue();
        List shown = matching(entries, chosen, filterText);
        Set openEntries = (Set) activity.openEntries.getValue();
        LazyLayouts.lazyColumn(SizeModifiers.FILL_SIZE, null, new FixedPadding(16.0f, 8.0f, 16.0f, 96.0f), new Arrangement(8.0f), null, null, false, null, null, listScope -> {
            LazyListScope list = (LazyListScope) listScope;
            if ((Boolean) activity.controlsShown.getValue()) {
                list.item("controls", null, new ComposableBlock(0, (Function3) (s, c, f) -> new ContentLambda(ComposeHelpers.PANEL,
                        (Boolean) activity.clearAsked.getValue(), filterText, handler.settings().captureLevel, handler.setCaptureLevel,
                        () -> set(activity.clearAsked, true), text -> set(filter, text), (Boolean) activity.levelMenuOpen.getValue(),
                        open -> set(activity.levelMenuOpen, open), () -> {
                            // Confirming the clear empties the activity's log actions, then closes
                            // the confirmation by writing false to clearAsked.
                            activity.logActions.clear();
                            return set(activity.clearAsked, false);
                        }, () -> set(activity.clearAsked, false), 0, (byte) 0).invoke(c, 0)));
            }
            // A null category from the filter row resets the choice to an empty set, which
            // matching treats as all categories. Any other category is toggled in or out.
            list.item("filters", null, new ComposableBlock(1, new ComposeSwitchLambda(entries, chosen, (Function1) category -> set(categories,
                    category == null ? Set.of() : toggled(chosen, category)), (byte) 0)));
            list.item("summary", null, new ComposableBlock(2, new ComposeSwitchLambda(filterText, entries, shown)));
            // Each shown entry is an item keyed by the entry object itself; the rows above it use
            // fixed string keys.
            for (Object entry : shown) {
                // The open flag is fixed when the item is built and is passed on in a new
                // ValueState. A tap on the card writes a toggled set into activity.openEntries
                // instead.
                boolean open = openEntries.contains(entry);
                list.item(entry, null, new ComposableBlock(3, (Function3) (s, c, f) -> {
                    Controls.card(SizeModifiers.FILL_WIDTH, () -> set(activity.openEntries, toggled(openEntries, entry)), new ComposableBlock(4,
                            new ComposeSwitchLambda(entry, format, new ValueState(open), (byte) 4)), composer);
                    return Unit.INSTANCE;
                }));
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }

    private void settingsPage(MainActivity activity, ChangeHandler handler, ComposeContext composer) {
        TextFactory.text(composer.getString(StringRes.CAPTURE_LEVEL, composer.getString(StringRes.levelLabel(settings.captureLevel))),
                composer);
        new ComposeSwitchLambda(open -> Unit.INSTANCE, handler.setCaptureLevel, settings.captureLevel).invoke(ColumnScope.INSTANCE, composer, 0);
        TextFactory.text(composer.getString(StringRes.THEME_TITLE), composer);
        // Theme mode and dynamic colour are read from the activity's preview states. The buttons
        // write through themeCallback(true, ...), and only Save passes these values to
        // themeCallback(false, ...).
        String mode = (String) activity.previewThemeMode.getValue();
        boolean dynamic = (Boolean) activity.previewDynamicColor.getValue();
        Controls.row(ModifierBase.EMPTY, 4.0f, new ComposableBlock(1, (Function3) (s, c, f) -> {
            // labels is indexed by ThemeMode ordinal, so it needs one entry for each ThemeMode
            // constant, in declaration order.
            int[] labels = {StringRes.THEME_SYSTEM, StringRes.THEME_LIGHT, StringRes.THEME_DARK};
            for (ThemeMode choice : ThemeMode.values()) {
                SettingsKeys.actionButton(choice.value.equals(mode), ColumnScope -> activity.themeCallback(true, (byte) 0).invoke(choice), null, 0.0f,
                        false, SegmentedButtonDefaults.middle(), null, null, null,
                        new ComposableBlock(choice.ordinal(), new LabelLambda(composer.getString(labels[choice.ordinal()]), (byte) 0)),
                        composer, 0, 0);
            }
            return Unit.INSTANCE;
        }), composer);
        SettingsKeys.actionButton(dynamic, ColumnScope -> activity.themeCallback(true, (byte) 1).invoke(ColumnScope), null, 0.0f, false, SegmentedButtonDefaults.first(),
                null, null, null, new ComposableBlock(2, new LabelLambda(composer.getString(StringRes.DYNAMIC_COLOR), (byte) 0)), composer,
                0, 0);
        ComposeHelpers.button(composer.getString(StringRes.ACTION_SAVE), () -> {
            // Save converts the mode key read at draw time, then passes the dynamic flag to the
            // second callback and returns that call's result.
            activity.themeCallback(false, (byte) 0).invoke(ThemeModeCompanion.fromKey(mode));
            return activity.themeCallback(false, (byte) 1).invoke(dynamic);
        }, composer);
    }

    /**
     * Lets lambdas write a state and still return Unit.
     */
    private static Object set(ValueState state, Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
