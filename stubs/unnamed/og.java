// Stands in for the compose UI engine: a vertical alignment, as Android gravity.
package unnamed;

public final class og {
    public final int gravity;

    public og(int gravity) {
        this.gravity = gravity;
    }
}
