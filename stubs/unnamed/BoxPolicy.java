// Stands in for the compose UI engine: the box measure policy (children stacked, placed by alignment).
package unnamed;

public final class BoxPolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
