// Stands in for the compose UI engine: a vertical alignment, as Android gravity.
package unnamed;

public final class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
