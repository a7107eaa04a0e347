// Stands in for the compose UI engine: the row policy factory.
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static gg1 policy(td arrangement, og alignment, ComposeContext composer, int flags) {
        return new gg1(arrangement, alignment);
    }
}
