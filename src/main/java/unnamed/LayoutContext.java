package unnamed;

/** What a layout is measured in: the display density and the layout direction. */
public final class LayoutContext {
    public final float density;
    public final LayoutDirection direction;

    public LayoutContext(float density, LayoutDirection direction) {
        this.density = density;
        this.direction = direction;
    }
}
