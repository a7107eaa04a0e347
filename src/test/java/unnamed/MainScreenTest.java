/*
 * Drives the main activity under Robolectric, finding views by their shown text or an EditText's
 * hint, clicking the nearest ancestor that has a click listener, and idling the main looper after
 * each action so the change reaches the view tree before the next assertion. The tests cover the
 * tab set, the log page actions, per-app cards whose edits go through the settings repository,
 * key-by-key typing that reaches remote preferences, log filtering and expansion, theme preview
 * versus save, and activity parts kept across recreation. Log entries and the capture level are
 * read from the application's DiagnosticsStore, so entries logged directly appear in the views
 * after the next idle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.github.gythialy.sporteditor.SportEditorApp;
import io.github.gythialy.sporteditor.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Package name used both as the log source and as the key of the per-app settings that the
     * "Fitness app" card edits.
     */
    private static final String FIT = "com.example.fitness";
    private MainActivity activity;

    /**
     * Builds the activity through create, start and resume, then idles so posted work is done
     * before any lookup; it also fills the field the lookup helpers search, so each test calls it
     * first (or sets the field itself).
     */
    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the tasks queued on the paused main looper; without it, clicks and store changes would
     * not yet be visible to the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DiagnosticsStore store() {
        return ((SportEditorApp) RuntimeEnvironment.getApplication()).diagnostics;
    }

    /**
     * The state holder's value is untyped, hence the raw List cast; the count is used to build the
     * expected "Entries: n" labels.
     */
    private int entries() {
        return ((List) store().entries.getValue()).size();
    }

    /**
     * Depth-first search from the decor view, so matches come back in child order; tests rely on
     * that when they pick a later match with get(1).
     */
    private List<TextView> all(String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A view matches on its text, or, for an EditText, on its hint, so an empty field can
        // still be found by the hint it shows.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || view instanceof EditText && text.equals(String.valueOf(((EditText) view).getHint())))) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private TextView find(String text) {
        List<TextView> found = all(text);
        // Fails with the missing text in the message instead of an index error from get(0).
        assertFalse("no view shows " + text, found.isEmpty());
        return found.get(0);
    }

    /** Clicks the view showing text, or its nearest clickable parent. */
    private void tap(View view) {
        // A label inside a button often has no listener of its own, so the click goes to the first
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private void tap(String text) {
        tap(find(text));
    }

    /**
     * Sets the whole text at once, unlike press; the field may rewrite it, as the later check for
     * the clamped "10000" shows.
     */
    private void type(String hint, String text) {
        ((EditText) find(hint)).setText(text);
        idle();
    }

    /** Focuses the field showing hint, then types text key by key into whatever has the focus. */
    private void press(String hint, String text) {
        find(hint).requestFocus();
        // The virtual keyboard map turns each character into key-down and key-up events; idling
        // after every event lets the field update between keys, which the focus test depends on.
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            activity.dispatchKeyEvent(key);
            idle();
        }
    }

    @Test
    public void mainScreenShowsTabsAndLogsActionsOnlyOnLogsPage() {
        start();
        for (String tab : new String[] {"Apps", "Logs", "Settings"}) {
            find(tab);
        }
        // More and Copy belong to the Logs page only, so they must be absent on the first tab.
        assertTrue(all("More").isEmpty());
        assertTrue(all("Copy").isEmpty());
        store().log(LogCategory.CONFIG, LogLevel.INFO, "settings", "saved");
        tap("Logs");
        tap("Copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copied text is tab separated, with category, level, source and message in that order
        // after a leading field.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("\tCONFIG\tINFO\tsettings\tsaved"));
        tap("Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        tap("Clear");
        find("Clear all log entries?");
        // The second "Clear" match in tree order is taken as the dialog's confirm button; the
        // first is the page action.
        tap(all("Clear").get(1));
        assertFalse(LogActions.text((List) store().entries.getValue()).contains("saved"));
        tap("More");
        // Picking a level from the More menu sets the capture level and closes the menu, so the
        // option is gone afterwards.
        tap("\u25CF Warning");
        assertEquals(LogLevel.WARN, store().levelState.getValue());
        assertTrue(all("\u25CF Warning").isEmpty());
        tap("Settings");
        assertTrue(all("More").isEmpty());
        assertTrue(all("Copy").isEmpty());
    }

    @Test
    public void appCardsShowSettingsAndChangeThemThroughRepository() {
        start();
        store().log(LogCategory.HOOK, LogLevel.INFO, FIT, "hooked");
        store().log(LogCategory.SENSOR, LogLevel.INFO, FIT, "step sensor=accel raw=100 reported=250 delta=1.5 incr=2");
        idle();
        find("Hook active");
        // Only the card whose package logged a hook shows as active; three cards start at the
        // default multiply-by-1 setting.
        assertEquals(2, all("Hook inactive").size());
        assertEquals(3, all("Multiplies by 1").size());
        // The package name is shown only while a card is expanded.
        assertTrue(all(FIT).isEmpty());
        tap("Fitness app");
        find(FIT);
        find("Enabled false, mode multiply, value 1, step cap 9999999");
        find("Sensor accel: raw 100, reported 250 (just now)");
        // The reasons line shows incr=2 as 2.0, so it is parsed as a number, not copied from the
        // message.
        find("Reasons: delta=1.5 incr=2.0");
        SettingsRepository repository = activity.getChangeHandler().repository;
        tap(all("Disabled").get(1));
        type("Value", "20000");
        // 20000 exceeds the multiply range, so the field shows the clamped 10000 (the same clamp
        // ModuleConfigTest checks).
        assertEquals("10000", ((EditText) find("Value")).getText().toString());
        tap("add");
        type("Value", "250");
        ModuleConfig config = ((SettingsState) repository.settings.getValue()).target(FIT);
        // After enabling, choosing add and typing 250, the stored config is enabled, ADD, 250,
        // with the step cap unchanged.
        assertEquals(new ModuleConfig(true, StepMode.ADD, 250, 9999999), config);
        find("Adds 250 steps");
        type("Value", "many");
        find("Not a whole number: many");
        // Text that is not a whole number shows an error and leaves the stored value at 250.
        assertEquals(250, ((SettingsState) repository.settings.getValue()).target(FIT).value);
        tap("Fitness app");
        assertTrue(all(FIT).isEmpty());
    }

    @Test
    public void valueFieldKeepsFocusKeyByKeyAndReachesRemotePreferences() throws Exception {
        // Binding the framework service before start gives the repository remote preferences to
        // write to.
        SharedPreferences remote = FrameworkServiceHelper.bind(RuntimeEnvironment.getApplication(), "Hooker", "2.1", 100).getPreferences();
        start();
        // Waits for the repository's queued bind work and its results on the main looper before
        // the UI is used.
        SettingsSyncTest.drain(activity.getChangeHandler().repository);
        tap("Fitness app");
        tap("target");
        // Clears the field first so typed keys replace, rather than extend, the current value.
        type("Value", "");
        press("Value", "12000");
        EditText value = (EditText) find("Value");
        // The field must keep focus through every keystroke's update, and the final 12000 must
        // reach the remote preferences.
        assertTrue(value.isFocused());
        assertEquals("12000", value.getText().toString());
        assertEquals(12000, remote.getInt("target." + FIT + ".value", 0));
        // Unbinds so later tests start without the service.
        FrameworkServiceHelper.unbind();
    }

    @Test
    public void logsPageFiltersCountsAndExpandsEntries() {
        start();
        store().log(LogCategory.FRAMEWORK, LogLevel.INFO, "framework", "connected");
        store().log(LogCategory.HOOK, LogLevel.WARN, FIT, "hook slow");
        store().log(LogCategory.ERROR, LogLevel.ERROR, "app", "boom\nline2\nline3\nline4");
        // DEBUG is below the default Info capture level, so this entry is dropped and the Hook
        // count below is 1, not 2.
        store().log(LogCategory.HOOK, LogLevel.DEBUG, FIT, "dropped below capture level");
        tap("Logs");
        find("Entries: " + entries());
        TextView hook = find("Hook");
        // The count badge is the second child of the chip's parent, drawn beside the button text.
        TextView hookCount = (TextView) ((ViewGroup) hook.getParent()).getChildAt(1);
        assertEquals("1", hookCount.getText().toString());
        assertTrue("the count draws over its button", hookCount.getZ() >= hook.getZ());
        tap(hook);
        find("Entries: 1");
        find("Hook \u00b7 " + FIT);
        assertTrue(all("Framework \u00b7 framework").isEmpty());
        tap("All");
        find("Entries: " + entries());
        // A collapsed message shows newlines as spaces and is limited to 3 lines; tapping it lifts
        // the limit to Integer.MAX_VALUE.
        TextView message = find("boom line2 line3 line4");
        assertEquals(3, message.getMaxLines());
        tap(message);
        assertEquals(Integer.MAX_VALUE, find("boom line2 line3 line4").getMaxLines());
        // The filter field sits behind the Controls toggle; once typed, the label adds a matching
        // count to the total.
        tap("Controls");
        press("Filter", "slow");
        find("Entries: " + entries() + ", matching: 1");
    }

    @Test
    public void captureLevelChoiceFiltersNewEntriesAndSurvivesRestart() {
        start();
        tap("Settings");
        // Info is the default capture level.
        find("Capture level: Info");
        tap("\u25CF Error");
        find("Capture level: Error");
        assertEquals(LogLevel.ERROR, store().levelState.getValue());
        int before = entries();
        store().log(LogCategory.CONFIG, LogLevel.WARN, "settings", "dropped");
        // WARN is below the chosen ERROR level, so the entry is dropped and the count is
        // unchanged.
        assertEquals(before, entries());
        // A fresh store built on the same context reads the saved level, which is how the choice
        // survives a restart.
        assertEquals(LogLevel.ERROR, new DiagnosticsStore(activity).levelState.getValue());
    }

    @Test
    public void themePreviewChangesStateOnlyAndSaveStores() {
        // The UI preferences are seeded before start so the activity reads dark mode without
        // dynamic colour on creation.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sporteditor_ui", 0);
        prefs.edit().putString("theme_mode", "dark").putBoolean("dynamic_color", false).commit();
        start();
        assertEquals("dark", activity.themeMode.getValue());
        assertEquals(false, activity.dynamicColor.getValue());
        assertEquals(Palette.argb(Palette.DARK.text), find("Sport Editor").getCurrentTextColor());
        tap("Settings");
        tap("Light");
        tap("Dynamic colour");
        // Light and Dynamic colour change only the preview: the title switches to the light
        // palette while the stored value and themeMode stay dark until Save.
        assertEquals(Palette.argb(Palette.LIGHT.text), find("Sport Editor").getCurrentTextColor());
        assertEquals("dark", prefs.getString("theme_mode", null));
        assertEquals("dark", activity.themeMode.getValue());
        tap("Save");
        assertEquals("light", prefs.getString("theme_mode", null));
        assertTrue(prefs.getBoolean("dynamic_color", false));
        assertEquals("light", activity.themeMode.getValue());
    }

    @Test
    public void activityPartsAreMadeWhereAComponentActivityMakesThem() {
        // The launch extra is expected in the default factory's arguments.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("launch", "extra")).setup();
        activity = controller.get();
        idle();
        assertTrue(activity.getFullyDrawnReporter().isReported());
        assertEquals("extra", activity.getDefaultFactory().defaultArgs.getString("launch"));
        assertSame(activity.getApplication(), activity.getDefaultFactory().application);
        BackDispatcher back = activity.getNavigationEventDispatcher();
        assertSame(activity.getOnBackInvokedDispatcher(), back.invokedDispatcher);
        tap("Logs");
        // Back from the Logs page returns to the first page instead of finishing.
        activity.onBackPressed();
        idle();
        assertTrue(all("Copy").isEmpty());
        assertEquals(0, activity.pager.getCurrentPage());
        ChangeHandler handler = activity.getChangeHandler();
        assertSame(((SportEditorApp) activity.getApplication()).debugLoggerLazy.getValue(), handler.repository);
        // The kept-object factory rejects a class it does not make, here String, with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> activity.getKeptObjectFactory().create(String.class));
        // Recreation must keep the same change handler; back on the first page then finishes the
        // activity.
        MainActivity recreated = controller.recreate().get();
        assertSame(handler, recreated.getChangeHandler());
        recreated.onBackPressed();
        assertTrue(recreated.isFinishing());
    }
}
