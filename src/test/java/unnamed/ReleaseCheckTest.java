/*
 * Runs the release check against a local HTTP server that serves a temporary JSON file, found
 * through a system property set before each test and reset after. Each call rewrites the file and
 * invokes the check directly, which returns release info for a newer tag or null otherwise.
 * Further tests expect an HTTP error, an unreadable body and a refused connection to surface as
 * exceptions, and a failure passed to resumeWith to reach the completion unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.nio.file.Files;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReleaseCheckTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private File json;
    private ReleasesServer server;
    private String url;

    @Before
    public void startServer() throws IOException {
        json = temp.newFile("latest.json");
        server = new ReleasesServer(json);
        url = server.start();
        System.setProperty("sporteditor.releases.url", url);
    }

    @After
    public void stopServer() {
        server.stop();
        // Points the property at a fixed loopback address instead of the stopped server's URL.
        System.setProperty("sporteditor.releases.url", "http://127.0.0.1:9/releases/latest");
    }

    private Object checkWithTag(String tag) throws IOException {
        // Only the URL uses the trimmed tag, so the first test checks that the check itself trims
        // spaces and newlines while keeping a leading "v".
        Files.writeString(json.toPath(), "{\"tag_name\": \"" + tag + "\", \"html_url\": \"https://example.org/releases/" + tag.trim()
                + "\", \"body\": \"Fixes\"}");
        // Invoked with null arguments, the check runs to its end and returns the result.
        return new ReleaseCheck(2, null, (byte) 3).invoke(null, null);
    }

    @Test
    public void newerTagGivesReleaseInfo() throws IOException {
        ReleaseInfo info = (ReleaseInfo) checkWithTag(" v1.0.2\n");
        assertEquals("v1.0.2", info.tag);
        assertEquals("https://example.org/releases/v1.0.2", info.pageUrl);
        assertEquals("Fixes", info.notes);
        // the app's 1.0.1 is padded with zeros; a later part wins only when the earlier ones tie
        assertEquals("1.0.1.1", ((ReleaseInfo) checkWithTag("1.0.1.1")).tag);
        assertEquals("1.1", ((ReleaseInfo) checkWithTag("1.1")).tag);
    }

    @Test
    public void equalOlderOrUnparsableTagGivesNull() throws IOException {
        // Equal (also after zero padding), older, suffixed, empty-part and empty tags all give
        // null.
        for (String tag : new String[] {"1.0.1", "v1.0.1.0", "1.0.0", "1.0.0.9", "1.0.2-beta", "1..2", ""}) {
            assertNull(tag, checkWithTag(tag));
        }
        // A body without tag_name gives null as well.
        Files.writeString(json.toPath(), "{\"html_url\": \"https://example.org\"}");
        assertNull(new ReleaseCheck(2, null, (byte) 3).invoke(null, null));
    }

    @Test
    public void failedRequestThrows() throws IOException {
        // Swapping /latest for /1 asks for a path the server does not serve, giving the 404
        // message.
        System.setProperty("sporteditor.releases.url", url.replace("/latest", "/1"));
        IOException notFound = assertThrows(IOException.class, () -> new ReleaseCheck(2, null, (byte) 3).invoke(null, null));
        assertEquals("GitHub API HTTP 404", notFound.getMessage());

        System.setProperty("sporteditor.releases.url", url);
        // A non-JSON body makes parsing throw JSONException.
        Files.writeString(json.toPath(), "<html>rate limited</html>");
        assertThrows(JSONException.class, () -> new ReleaseCheck(2, null, (byte) 3).invoke(null, null));

        server.stop();
        // With the server stopped, the connection error itself propagates.
        assertThrows(ConnectException.class, () -> new ReleaseCheck(2, null, (byte) 3).invoke(null, null));
    }

    @Test
    public void failureReachesCompletionUnwrapped() {
        IOException offline = new IOException("offline");
        Object[] outcome = new Object[1];
        Continuation completion = new Continuation() {
            public CoroutineContext getContext() {
                return CoroutineContext.EMPTY;
            }

            public void resumeWith(Object result) {
                outcome[0] = result;
            }
        };
        // The completion must receive a Failure holding the very same exception, not one wrapping
        // it.
        new ReleaseCheck(2, completion, (byte) 1).resumeWith(new Failure(offline));
        assertSame(offline, ((Failure) outcome[0]).exception);
    }
}
