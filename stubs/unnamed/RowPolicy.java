// Stands in for the compose UI engine: the row measure policy (children left to right).
package unnamed;

public final class RowPolicy {
    public final Arrangement arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(Arrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
