// Stands in for the compose UI engine: the row measure policy (children left to right).
package unnamed;

public final class gg1 {
    public final td arrangement;
    public final og alignment;

    public gg1(td arrangement, og alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
