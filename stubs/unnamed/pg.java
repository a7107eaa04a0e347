// Stands in for the compose UI engine: a two-dimensional alignment, as Android gravity.
package unnamed;

public final class pg {
    public final int gravity;

    public pg(int gravity) {
        this.gravity = gravity;
    }
}
