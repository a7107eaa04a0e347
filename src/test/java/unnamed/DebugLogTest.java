/*
 * Covers the debug broadcast path from DebugSender to the application's DiagnosticsStore. A sender
 * only broadcasts when the "debug.token" preference is set. The store keeps an entry only when
 * that token matches its own. Broadcasts are delivered by idling the main looper, and a failing
 * sendBroadcast is caught and logged instead of being thrown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import io.github.gythialy.sporteditor.SportEditorApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {

    @Test
    public void hookedAppLogReachesStoreOnlyWithItsToken() {
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        DiagnosticsStore store = app.diagnostics;
        SharedPreferences hookedPrefs = app.getSharedPreferences("hooked_remote", 0);
        // Copies the store's own token, so the first send is accepted.
        hookedPrefs.edit().putString("debug.token", store.token).commit();
        DebugSender sender = new DebugSender(app, hookedPrefs);
        sender.send(LogCategory.SENSOR, LogLevel.INFO, "com.example.fit", "step sensor=s raw=1 reported=2");
        // A token that differs from the store's makes the second message be dropped on arrival.
        hookedPrefs.edit().putString("debug.token", "stale").commit();
        sender.send(LogCategory.SENSOR, LogLevel.INFO, "com.example.fit", "wrong token");
        // Runs the pending broadcasts on the main looper before the store is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Filters to SENSOR because the shared application store may already hold entries from
        // other categories.
        List<LogEntry> entries = ((List<LogEntry>) store.entriesFlow.getValue()).stream().filter(e -> e.category == LogCategory.SENSOR).toList();
        assertEquals(1, entries.size());
        LogEntry e = entries.get(0);
        assertEquals("com.example.fit step sensor=s raw=1 reported=2", e.source + " " + e.message);
    }

    @Test
    public void noTokenSendsNothingAndFailedBroadcastOnlyWarns() {
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        int[] sent = {0};
        Context failing = new ContextWrapper(app) {
            @Override
            public void sendBroadcast(Intent intent) {
                sent[0]++;
                throw new SecurityException("denied");
            }
        };
        SharedPreferences prefs = app.getSharedPreferences("hooked_remote", 0);
        DebugSender sender = new DebugSender(failing, prefs);
        sender.send(LogCategory.HOOK, LogLevel.WARN, "s", "m");
        // With no token stored, send returns before calling sendBroadcast.
        assertEquals(0, sent[0]);
        prefs.edit().putString("debug.token", "t").commit();
        // Now the broadcast is attempted and throws SecurityException. The test goes on, and a
        // warning with the message "debug broadcast failed" is logged.
        sender.send(LogCategory.HOOK, LogLevel.WARN, "s", "m");
        assertEquals(1, sent[0]);
        assertTrue(ShadowLog.getLogsForTag("SportEditor").stream().anyMatch(l -> l.msg.equals("debug broadcast failed")));
    }
}
