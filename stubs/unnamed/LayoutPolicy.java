// Stands in for the compose UI engine: the column measure policy (children top to bottom).
package unnamed;

public final class LayoutPolicy {
    public final td arrangement;
    public final ng alignment;

    public LayoutPolicy(td arrangement, ng alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
