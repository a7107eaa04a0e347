package unnamed;

/** What a layout is measured in: the display density and the layout direction. */
public final class LayoutContext {
    public final float density;
    public final LayoutDir direction;

    public LayoutContext(float density, LayoutDir direction) {
        this.density = density;
        this.direction = direction;
    }
}
