/*
 * Keeps a capped in-memory list of diagnostic log entries and hands each accepted entry to a
 * LogWriteTask on a single worker thread. The constructor first reads two settings from a private
 * preferences file: the minimum capture level, which defaults to INFO, and a random token that is
 * created and saved on first use. It then reloads the last 500 parseable lines of diagnostics.log
 * in the app's files directory into the entries flow. log filters by the capture level, cleans and
 * caps its text fields, and appends to the flow before queuing the write. formatEntry and
 * parseEntry define the tab-separated line format that ties the two together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DiagnosticsStore {

    /**
     * Private preferences file "debug_settings", read and written under the keys "capture_level"
     * and "token".
     */
    public final SharedPreferences prefs;
    public final File logFile;
    /**
     * A single-thread executor, so queued LogWriteTasks run one at a time in the order log submits
     * them.
     */
    public final ExecutorService executor;

    /**
     * Holds the current entry list, which the constructor and log both cap at 500; entriesFlow
     * wraps it for readers.
     */
    public final MutableStateFlow entries;
    public final ReadOnlyStateFlow entriesFlow;
    public final MutableStateFlow levelState;
    public final ReadOnlyStateFlow levelFlow;
    /**
     * Stays the same across instances once the first generated value is stored under "token".
     */
    public final String token;

    public DiagnosticsStore(Context context) {
        Context baseContext = context.getApplicationContext();
        SharedPreferences preferences = baseContext.getSharedPreferences("debug_settings", Context.MODE_PRIVATE);
        // getClass() is used only as a null check and throws NullPointerException if the
        // preferences came back null.
        preferences.getClass();
        this.prefs = preferences;
        this.logFile = new File(baseContext.getFilesDir(), "diagnostics.log");
        this.executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory());
        // Stays the empty list when the log file is absent or reading it fails, and is then stored
        // in entries at the end.
        Object loaded = EmptyList.EMPTY;
        this.entries = ProfileUtils.stateFlowOf(loaded);
        this.entriesFlow = new ReadOnlyStateFlow(this.entries, null);
        String string = this.prefs.getString("capture_level", null);
        LogLevel level;
        if (string != null) {
            Object parsed;
            try {
                parsed = LogLevel.valueOf(string);
            } catch (Throwable th) {
                parsed = new Failure(th);
            }
            // A stored level name that no longer matches a LogLevel falls back to INFO instead of
            // throwing.
            level = (LogLevel) (parsed instanceof Failure ? null : parsed);
            if (level == null) {
                level = LogLevel.INFO;
            }
        } else {
            level = LogLevel.INFO;
        }
        this.levelState = ProfileUtils.stateFlowOf(level);
        this.levelFlow = new ReadOnlyStateFlow(this.levelState, null);
        String string2 = this.prefs.getString("token", null);
        if (string2 == null) {
            // On first run a random UUID is kept in memory right away, while apply() saves it in
            // the background.
            String uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.getClass();
            edit.putString("token", uuid);
            edit.apply();
            uuid.getClass();
            string2 = uuid;
        }
        this.token = string2;
        MutableStateFlow stateFlow = this.entries;
        File file = this.logFile;
        // Restore the most recent entries persisted in the log file.
        if (file.isFile()) {
            Object result;
            try {
                ArrayList lines = CollectionUtils.readLines(file);
                ArrayList parsedEntries = new ArrayList<>();
                int lineCount = lines.size();
                for (int i = 0; i < lineCount; i++) {
                    LogEntry entry = parseEntry((String) lines.get(i));
                    if (entry != null) {
                        parsedEntries.add(entry);
                    }
                }
                // Keeps only the newest 500 parsed entries, the same cap log applies; for example,
                // 700 valid lines load as the last 500.
                result = ArgumentUtils.takeLast(500, parsedEntries);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            // Any exception while reading or parsing leaves the list empty instead of failing
            // construction.
            if (!(result instanceof Failure)) {
                loaded = result;
            }
        }
        stateFlow.getClass();
        stateFlow.compareAndSet(null, loaded);
    }

    // Parses a tab-separated line: timestamp, category, level, source, message.
    public static LogEntry parseEntry(String str) {
        List fields = TextSplitter.split(str, new char[]{'\t'}, 2);
        // Lines split into any other number of fields are rejected, and the constructor skips the
        // resulting null.
        if (fields.size() != 5) {
            return null;
        }
        // A non-numeric timestamp, or a category or level name with no matching enum constant,
        // rejects the whole line.
        Long timestamp = IntegerParser.toLongOrNull((String) fields.get(0));
        if (timestamp == null) {
            return null;
        }
        long longValue = timestamp;
        Object valueOf;
        try {
            valueOf = LogCategory.valueOf((String) fields.get(1));
        } catch (Throwable th) {
            valueOf = new Failure(th);
        }
        LogCategory category = (LogCategory) (valueOf instanceof Failure ? null : valueOf);
        if (category == null) {
            return null;
        }
        Object valueOf2;
        try {
            valueOf2 = LogLevel.valueOf((String) fields.get(2));
        } catch (Throwable th) {
            valueOf2 = new Failure(th);
        }
        LogLevel level = (LogLevel) (valueOf2 instanceof Failure ? null : valueOf2);
        if (level == null) {
            return null;
        }
        return new LogEntry(longValue, category, level, (String) fields.get(3), (String) fields.get(4));
    }

    /**
     * Tabs, newlines and carriage returns become spaces, so a field can neither add a
     * tab-separated field nor break the one-line-per-entry format that parseEntry expects.
     * TextSplitter.take then applies the limit.
     */
    public static String truncate(String str, int i) {
        String replace = str.replace('\t', ' ');
        replace.getClass();
        String replace2 = replace.replace('\n', ' ');
        replace2.getClass();
        String replace3 = replace2.replace('\r', ' ');
        replace3.getClass();
        return TextSplitter.take(replace3, i);
    }

    /**
     * Produces the field order timestamp, category, level, source, message, which is the order
     * parseEntry reads back.
     */
    public static String formatEntry(LogEntry entry) {
        return ArgumentUtils.joinToString(CollectionUtils.listOf(entry.timestamp, entry.category.name(), entry.level.name(), entry.source, entry.message), "\t", null, null, null, 62);
    }

    public final synchronized void log(LogCategory category, LogLevel level, String source, String message) {
        LogLevel value = (LogLevel) this.levelState.getValue();
        value.getClass();
        // An entry is kept only when its level's ordinal is at least the capture level's ordinal,
        // so a higher capture level drops every level declared before it.
        if (level.ordinal() >= value.ordinal()) {
            LogEntry entry = new LogEntry(System.currentTimeMillis(), category, level, truncate(source, 80), truncate(message, 4000));
            MutableStateFlow stateFlow = this.entries;
            // Appends, then keeps the last 500; with 500 entries already held, the oldest is
            // dropped. The method is synchronized so two concurrent calls cannot both read the
            // same list and lose one of the appends.
            stateFlow.compareAndSet(null, ArgumentUtils.takeLast(500, ArgumentUtils.plus((Collection) stateFlow.getValue(), entry)));
            this.executor.execute(new LogWriteTask(this, entry, (byte) 2));
        }
    }

    /**
     * Takes effect for later log calls at once, and the stored name is what the constructor parses
     * back on the next start.
     */
    public final void setCaptureLevel(LogLevel level) {
        level.getClass();
        MutableStateFlow stateFlow = this.levelState;
        stateFlow.getClass();
        stateFlow.compareAndSet(null, level);
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.getClass();
        edit.putString("capture_level", level.name());
        edit.apply();
    }

}
