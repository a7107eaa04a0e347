package unnamed;

import java.util.List;

/** A log entry's level; the store keeps an entry only at or above its capture level (by ordinal). */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /** Every level, in order. */
    public static final List<LogLevel> ALL = List.of(values());
}
