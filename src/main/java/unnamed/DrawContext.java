package unnamed;

/**
 * Draw context: density, layout direction, canvas and size (a packed pair of floats, width high),
 * the transform f that moves the canvas, and the graphics layer g.
 */
public final class DrawContext {
    private Density density;
    private LayoutDirection layoutDirection;
    private DrawCanvas canvas;
    private long size;
    public final CoroutineResult f;
    public GraphicsLayer g;

    public DrawContext(Density density, LayoutDirection layoutDirection, DrawCanvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
        this.f = new CoroutineResult(this);
    }

    public final Density a() {
        return this.density;
    }

    public final LayoutDirection B() {
        return this.layoutDirection;
    }

    public final DrawCanvas y() {
        return this.canvas;
    }

    public final long E() {
        return this.size;
    }

    public final void O(Density density) {
        this.density = density;
    }

    public final void P(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public final void N(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public final void Q(long size) {
        this.size = size;
    }
}
