// Stands in for the compose UI engine: the segmented buttons' shapes and the spacing between them.
package unnamed;

public final class IconSet {
    public static final float SIZE = 1.0f;

    private IconSet() {
    }

    public static wz1 first() {
        return new wz1(0);
    }

    public static wz1 middle() {
        return new wz1(1);
    }

    public static wz1 last() {
        return new wz1(2);
    }
}
