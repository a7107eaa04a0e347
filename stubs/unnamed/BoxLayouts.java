// Stands in for the compose UI engine: the column policy factory.
package unnamed;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy layout(Arrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int flags) {
        return new LayoutPolicy(arrangement, alignment);
    }
}
