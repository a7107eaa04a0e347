// Stands in for the compose UI engine: an arrangement spaced by a fixed gap, with its alignment.
package unnamed;

public final class FlexParams extends Arrangement {
    public final boolean relative;
    public final Diagnostics alignment;

    public FlexParams(float spacing, boolean relative, Diagnostics alignment) {
        super(spacing);
        this.relative = relative;
        this.alignment = alignment;
    }
}
