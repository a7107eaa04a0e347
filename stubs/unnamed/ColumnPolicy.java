// Stands in for the compose UI engine: the column measure policy (children top to bottom).
package unnamed;

public final class ColumnPolicy {
    public final Arrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
