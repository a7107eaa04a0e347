// Stands in for the compose UI engine: a two-dimensional alignment, as Android gravity.
package unnamed;

public final class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
