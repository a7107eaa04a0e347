// Stands in for the compose UI engine: a horizontal alignment, as Android gravity.
package unnamed;

public final class HorizontalAlignment {
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
