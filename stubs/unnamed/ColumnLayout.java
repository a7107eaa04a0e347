// Stands in for the compose UI engine: the column policy factory.
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy layout(Arrangement arrangement, HorizontalAlignment alignment, ComposeContext composer, int flags) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
