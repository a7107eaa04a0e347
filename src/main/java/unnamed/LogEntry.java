package unnamed;

/** One diagnostics log entry; a line of diagnostics.log holds its five fields tab-separated. */
public final class LogEntry {
    public final long timestamp;
    public final LogCategory category;
    public final LogLevel level;
    /** Who logged it (at most 80 characters when logged through the store). */
    public final String source;
    /** What was logged (at most 4000 characters when logged through the store). */
    public final String message;

    public LogEntry(long timestamp, LogCategory category, LogLevel level, String source, String message) {
        this.timestamp = timestamp;
        this.category = category;
        this.level = level;
        this.source = source;
        this.message = message;
    }
}
