// Stands in for the compose UI engine: the row policy factory.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy policy(Arrangement arrangement, VerticalAlignment alignment, ComposeContext composer, int flags) {
        return new RowPolicy(arrangement, alignment);
    }
}
