package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** What the logs page does with the store: its capture level, and copy, share or clear entries. */
public final class LogActions {
    public final Context context;
    public final DiagnosticsStore store;

    public LogActions(Context context, DiagnosticsStore store) {
        this.context = context;
        this.store = store;
    }

    public LogLevel captureLevel() {
        return (LogLevel) store.levelState.getValue();
    }

    /** The entries as log-file lines. */
    public static String text(List entries) {
        ArrayList<String> lines = new ArrayList<>();
        for (Object entry : entries) {
            lines.add(DiagnosticsStore.formatEntry((LogEntry) entry));
        }
        return String.join("\n", lines);
    }

    public void copy(List entries) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("diagnostics", text(entries)));
    }

    public void share(List entries) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text(entries));
        context.startActivity(Intent.createChooser(send, null));
    }

    /** Empties the store's entries and, on its worker thread, its log file. */
    public void clear() {
        store.entries.compareAndSet(null, List.of());
        store.executor.execute(store.logFile::delete);
    }
}
