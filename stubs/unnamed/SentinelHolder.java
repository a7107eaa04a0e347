// Stands in for the compose UI engine: the marker a slot read returns when nothing is stored yet.
package unnamed;

public final class SentinelHolder {
    public static final SlotSentinel EMPTY = new SlotSentinel();

    private SentinelHolder() {
    }
}
