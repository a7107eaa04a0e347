// Stands in for the compose UI engine: the circle shape.
package unnamed;

public final class CircleShape {
    public static final CornerShape INSTANCE = new CornerShape(-1.0f);

    private CircleShape() {
    }
}
