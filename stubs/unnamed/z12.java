// Stands in for the compose UI engine: the monospace detail text style.
package unnamed;

public final class z12 {
    public static final wy1 c = new wy1(12.0f, false, true);

    private z12() {
    }
}
