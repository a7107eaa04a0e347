// Stands in for the compose UI engine: the type of the composer's empty-slot sentinel.
package unnamed;

public final class SlotSentinel {
}
