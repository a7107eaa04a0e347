/*
 * Checks the release check that runs at app start, with the application created lazily so it reads
 * the server URL set in @Before. As the check finishes off the test thread, await polls with short
 * sleeps and main looper idles until the expected state appears. One test expects the newer tag in
 * the app's state and its tag and link in the view tree; the other stops the server first and
 * expects a WARN update log entry, no release state and no banner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.gythialy.sporteditor.SportEditorApp;
import io.github.gythialy.sporteditor.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app's start runs the release check against the stand-in (the app is made after the server starts). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReleaseStartTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private ReleasesServer server;

    @Before
    public void startServer() throws Exception {
        File json = temp.newFile("latest.json");
        // v1.0.2 is newer than the app's own version, so the check should report it.
        Files.writeString(json.toPath(), "{\"tag_name\": \"v1.0.2\", \"html_url\": \"https://example.org/r/v1.0.2\", \"body\": \"\"}");
        server = new ReleasesServer(json);
        System.setProperty("sporteditor.releases.url", server.start());
    }

    @After
    public void stopServer() {
        server.stop();
        // Resets the property to a fixed loopback address instead of the stopped server's URL.
        System.setProperty("sporteditor.releases.url", "http://127.0.0.1:9/releases/latest");
    }

    /**
     * Polls at most 500 times, 10 ms apart, about five seconds, and then returns without failing;
     * the assertions that follow report a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling each round lets results posted to the main thread reach the state and the
            // views.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Joins every TextView's text depth-first, each followed by a newline, so a test can match a
     * whole line by substring.
     */
    private static String texts(View view) {
        String own = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                own += texts(((ViewGroup) view).getChildAt(i));
            }
        }
        return own;
    }

    @Test
    public void newerReleaseShowsItsTagAndLink() throws Exception {
        // With lazy loading on, this first call creates the application, after the server URL is
        // already set.
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> app.releaseState.getValue() != null);
        assertEquals("v1.0.2", ((ReleaseInfo) app.releaseState.getValue()).tag);
        assertTrue(texts(activity.getWindow().getDecorView()).contains("New release v1.0.2: https://example.org/r/v1.0.2\n"));
    }

    @Test
    public void failedCheckIsLoggedAndShowsNothing() throws Exception {
        server.stop();
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LogEntry[] update = new LogEntry[1];
        // The lambda stores the first UPDATE entry it finds so the assertions below can read it.
        await(() -> (update[0] = ((List<LogEntry>) app.diagnostics.entries.getValue()).stream()
                .filter(e -> e.category == LogCategory.UPDATE).findFirst().orElse(null)) != null);
        assertEquals(LogLevel.WARN, update[0].level);
        // The message carries the exception's class name after a fixed prefix.
        assertTrue(update[0].message, update[0].message.startsWith("release check failed: java.net.ConnectException"));
        assertNull(app.releaseState.getValue());
        assertFalse(texts(activity.getWindow().getDecorView()).contains("New release"));
    }
}
