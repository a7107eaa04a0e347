// Stands in for the compose UI engine: the shape of one segmented button by its place in the row (0 first, 1 middle, 2 last).
package unnamed;

public final class SegmentShape extends CornerShape {
    public final int position;

    public SegmentShape(int position) {
        super(position == 1 ? 0.0f : 20.0f);
        this.position = position;
    }
}
