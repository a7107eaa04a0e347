/*
 * Checks how SettingsRepository moves between local and remote preferences as the framework
 * service binds and unbinds. Changes made while unbound are clamped, kept locally and written to
 * remote on bind over the values found there; remote edits then flow back into state, and
 * unbinding returns to local preferences holding the last values. A service proxy whose queries
 * throw checks that a stale sync changes nothing and that unknown service details are logged as
 * question marks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import io.github.gythialy.sporteditor.SportEditorApp;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsSyncTest {
    static final String FIT = "com.example.fit";

    @After
    public void unbind() {
        FrameworkServiceHelper.unbind();
    }

    /**
     * Waits for an empty task on the sync executor, then idles the main looper so results posted
     * back are applied.
     */
    static void drain(SettingsRepository repo) throws Exception {
        repo.syncExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts entries with exactly this level and message, so a repeated log line shows up as a
     * count above 1.
     */
    static long count(SettingsRepository repo, LogLevel level, String message) {
        List<LogEntry> entries = (List<LogEntry>) repo.logger.entriesFlow.getValue();
        return entries.stream().filter(e -> e.level == level && e.message.equals(message)).count();
    }

    static SettingsState state(SettingsRepository repo) {
        return (SettingsState) repo.settings.getValue();
    }

    @Test
    public void changeWhileUnboundReachesRemoteOnBindAndUnbindFallsBack() throws Exception {
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        SettingsRepository repo = (SettingsRepository) app.debugLoggerLazy.getValue();
        // Value 0 is raised to 1 and the step cap 20000000 lowered to 9999999.
        repo.updateTarget(FIT, new ModuleConfig(true, StepMode.ADD, 0, 20000000));
        repo.setCaptureLevel(LogLevel.DEBUG);
        assertEquals(new ModuleConfig(true, StepMode.ADD, 1, 9999999), state(repo).target(FIT));
        SharedPreferences remote = app.getSharedPreferences(FrameworkServiceHelper.REMOTE_PREFERENCES, 0);
        // Remote is seeded with different values to show that the local state wins on bind.
        remote.edit().putString(SettingsRepository.CAPTURE_LEVEL_KEY, "ERROR").putInt("target.com.example.fit.value", 7).commit();

        FrameworkServiceHelper.bind(app, "Hooker", "2.1", 100);
        drain(repo);
        assertSame(remote, repo.activePreferences);
        assertTrue(state(repo).enabled);
        // The diagnostics token is published to remote preferences on bind.
        assertEquals(app.diagnostics.token, remote.getString("debug.token", null));
        assertEquals("add", remote.getString("target.com.example.fit.mode", null));
        assertEquals(1, remote.getInt("target.com.example.fit.value", 0));
        assertEquals("DEBUG", remote.getString(SettingsRepository.CAPTURE_LEVEL_KEY, null));
        assertEquals(1, count(repo, LogLevel.INFO, "connected: Hooker 2.1 API 100"));
        assertEquals(new ModuleConfig(true, StepMode.ADD, 1, 9999999), state(repo).target(FIT));

        remote.edit().putInt("target.com.example.fit.value", 42).commit();
        // A remote edit reaches the repository's state once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, state(repo).target(FIT).value);
        // While bound, an update is written to remote at once, with the multiply value clamped
        // from 20000 to 10000.
        repo.updateTarget(FIT, new ModuleConfig(false, StepMode.MULTIPLY, 20000, 5));
        assertEquals(10000, remote.getInt("target.com.example.fit.value", 0));

        FrameworkServiceHelper.unbind();
        drain(repo);
        assertSame(repo.localPreferences, repo.activePreferences);
        assertFalse(state(repo).enabled);
        // After unbinding, local state keeps the last value written while bound.
        assertEquals(10000, state(repo).target(FIT).value);
        assertEquals(1, count(repo, LogLevel.WARN, "disconnected; local preferences active"));
        FrameworkServiceHelper.bind(app, "Hooker", "2.1", 100);
        drain(repo);
        // Across both binds the token message is logged once, while the connected message is
        // logged on each bind.
        assertEquals(1, count(repo, LogLevel.INFO, "debug token published to remote preferences"));
        assertEquals(2, count(repo, LogLevel.INFO, "connected: Hooker 2.1 API 100"));
    }

    @Test
    public void staleSyncChangesNothingAndFailingQueriesShowAsUnknown() throws Exception {
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        SettingsRepository repo = (SettingsRepository) app.debugLoggerLazy.getValue();
        SharedPreferences remote = app.getSharedPreferences("other_remote", 0);
        // The proxy returns preferences only for getPreferences; every other call throws, so the
        // name, version and API queries fail.
        FrameworkService failing = (FrameworkService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{FrameworkService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getPreferences")) {
                        return remote;
                    }
                    throw new IllegalStateException("dead");
                });
        // Passing pendingWriteCount plus one marks this sync as stale, so it must leave both the
        // active preferences and remote untouched.
        new PreferenceSync(failing, repo, repo.pendingWriteCount.get() + 1, null).invoke(null, null);
        assertSame(repo.localPreferences, repo.activePreferences);
        assertFalse(remote.contains("debug.token"));
        repo.onServiceBind(failing);
        drain(repo);
        assertSame(remote, repo.activePreferences);
        // Failed queries show as question marks in the connected message.
        assertEquals(1, count(repo, LogLevel.INFO, "connected: ? ? API ?"));
    }
}
