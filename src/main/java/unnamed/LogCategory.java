package unnamed;

import java.util.List;

/**
 * What a log entry is about: the framework service, the module's settings, a hooked app's hook,
 * its step sensor lines ("step ..."), the update check, or an error.
 */
public enum LogCategory {
    FRAMEWORK,
    CONFIG,
    HOOK,
    SENSOR,
    UPDATE,
    ERROR;

    /** Every category, in order. */
    public static final List<LogCategory> ALL = List.of(values());
}
