package unnamed;

/** What a full channel does with a new value: wait for room, drop the oldest, or drop the new one. */
public enum ConversionOptions {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
