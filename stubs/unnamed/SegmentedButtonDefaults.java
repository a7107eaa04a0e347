// Stands in for the compose UI engine: the segmented buttons' shapes and the spacing between them.
package unnamed;

public final class SegmentedButtonDefaults {
    public static final float SIZE = 1.0f;

    private SegmentedButtonDefaults() {
    }

    public static SegmentShape first() {
        return new SegmentShape(0);
    }

    public static SegmentShape middle() {
        return new SegmentShape(1);
    }

    public static SegmentShape last() {
        return new SegmentShape(2);
    }
}
