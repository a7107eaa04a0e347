package unnamed;

import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** A task for the diagnostics store's worker thread: kind 2 appends an entry's line to the log file. */
public final class LogWriteTask implements Runnable {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public LogWriteTask(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        DiagnosticsStore store = (DiagnosticsStore) this.owner;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(store.logFile, true), StandardCharsets.UTF_8)) {
            writer.write(DiagnosticsStore.formatEntry((LogEntry) this.item) + "\n");
        } catch (IOException e) {
            Log.w("SportEditor", "diagnostics log write failed", e);
        }
    }
}
