/*
 * Covers DiagnosticsStore capture, cleanup, persistence and restore. log drops entries below the
 * capture level, flattens and truncates source and message, and appends tab-separated lines to
 * logFile through the store's executor. A new store built on the same application reads back its
 * token, its capture level and the newest valid lines. The in-memory list stays capped at 500
 * entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import io.github.gythialy.sporteditor.SportEditorApp;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsStoreTest {

    /**
     * Blocks until an empty task queued on the store's executor has run. The test then reads the
     * file after the writes queued before it.
     */
    static void drain(DiagnosticsStore store) throws Exception {
        store.executor.submit(() -> { }).get();
    }

    static List<LogEntry> entries(DiagnosticsStore store) {
        return (List<LogEntry>) store.entriesFlow.getValue();
    }

    @Test
    public void logFiltersCleansWritesAndRestores() throws Exception {
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        DiagnosticsStore store = app.diagnostics;
        // The default capture level drops DEBUG, which is why only one entry remains.
        store.log(LogCategory.HOOK, LogLevel.DEBUG, "hook", "dropped below INFO");
        store.log(LogCategory.HOOK, LogLevel.INFO, "a\tb\nc" + "s".repeat(100), "m\r\n" + "x".repeat(5000));
        drain(store);
        LogEntry kept = entries(store).get(0);
        assertEquals(1, entries(store).size());
        // Tabs and newlines become spaces and source is cut to 80 characters: "a b c" (5) plus 75
        // s.
        assertEquals("a b c" + "s".repeat(75), kept.source);
        // Both characters of "\r\n" become spaces, and the message is capped at 4000 characters:
        // "m  " (3) plus 3997 x.
        assertEquals("m  " + "x".repeat(3997), kept.message);
        List<String> lines = CollectionUtils.readLines(store.logFile);
        assertEquals(List.of(kept.timestamp + "\tHOOK\tINFO\t" + kept.source + "\t" + kept.message), lines);

        store.setCaptureLevel(LogLevel.ERROR);
        store.log(LogCategory.HOOK, LogLevel.WARN, "s", "dropped below ERROR");
        store.log(LogCategory.ERROR, LogLevel.ERROR, "s", "kept");
        drain(store);
        // A fresh store rereads the token and level from preferences and the entries from logFile.
        // The WARN line was filtered, leaving the INFO and ERROR entries.
        DiagnosticsStore again = new DiagnosticsStore(app);
        assertEquals(store.token, again.token);
        assertEquals(LogLevel.ERROR, again.levelState.getValue());
        assertEquals(2, entries(again).size());
        assertEquals(LogCategory.ERROR + " kept", entries(again).get(1).category + " " + entries(again).get(1).message);
    }

    @Test
    public void restoreKeepsNewest500ParsableLinesAndUnknownLevelReadsInfo() throws Exception {
        SportEditorApp app = (SportEditorApp) RuntimeEnvironment.getApplication();
        File file = app.diagnostics.logFile;
        try (FileWriter writer = new FileWriter(file)) {
            // Each round writes one valid line plus four that restore must skip. Those have a
            // non-numeric time, an unknown category, an unknown level and six fields. That gives
            // 600 valid lines, and keeping the newest 500 leaves msg 100 through msg 599.
            for (int i = 0; i < 600; i++) {
                writer.write(i + "\tCONFIG\tWARN\tsrc\tmsg " + i + "\n");
                writer.write("x" + i + "\tCONFIG\tWARN\tsrc\tbad time\n");
                writer.write(i + "\tNOPE\tWARN\tsrc\tbad category\n");
                writer.write(i + "\tCONFIG\tLOUD\tsrc\tbad level\n");
                writer.write(i + "\tCONFIG\tWARN\tsrc\tsix\tfields\n");
            }
        }
        // An unknown saved capture level reads back as INFO.
        app.getSharedPreferences("debug_settings", 0).edit().putString("capture_level", "LOUD").commit();
        DiagnosticsStore store = new DiagnosticsStore(app);
        List<LogEntry> restored = entries(store);
        assertEquals(500, restored.size());
        assertEquals("msg 100", restored.get(0).message);
        assertEquals(599L, restored.get(499).timestamp);
        assertEquals(LogLevel.INFO, store.levelState.getValue());
        // Empty source and message fields still parse as an entry.
        assertNotNull(DiagnosticsStore.parseEntry("1\tCONFIG\tWARN\t\t"));
        // New entries evict the oldest, so after 510 logs the list is 500 long and ends with "new
        // 509".
        for (int i = 0; i < 510; i++) {
            store.log(LogCategory.CONFIG, LogLevel.INFO, "s", "new " + i);
        }
        assertEquals(500, entries(store).size());
        assertEquals("new 509", entries(store).get(499).message);
    }
}
