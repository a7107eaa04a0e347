// Stands in for the compose UI engine: a horizontal alignment, as Android gravity.
package unnamed;

public final class ng {
    public final int gravity;

    public ng(int gravity) {
        this.gravity = gravity;
    }
}
