/*
 * Holds the drawing state that draw scopes read through getters, where density, layout direction,
 * canvas and packed size can each be replaced by the setters between draws.
 */
package unnamed;

/**
 * Draw context: density, layout direction, canvas and size (a packed pair of floats, width high),
 * the transform that moves the canvas, and the graphics layer.
 */
public final class DrawContext {
    private Density density;
    private LayoutDirection layoutDirection;
    private DrawCanvas canvas;
    private long size;
    public final CoroutineResult transform;
    /**
     * Public and left null by the constructor, so it is set from outside.
     */
    public GraphicsLayer layer;

    public DrawContext(Density density, LayoutDirection layoutDirection, DrawCanvas canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
        // The transform keeps this context, not the canvas, so a translate acts on whatever canvas
        // is set when it runs, including one set later by setCanvas.
        this.transform = new CoroutineResult(this);
    }

    public final Density getDensity() {
        return this.density;
    }

    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    public final DrawCanvas getCanvas() {
        return this.canvas;
    }

    public final long getSize() {
        return this.size;
    }

    public final void setDensity(Density density) {
        this.density = density;
    }

    public final void setLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public final void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
