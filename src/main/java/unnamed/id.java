package unnamed;

/**
 * Draw context: density, layout direction, canvas and size (a packed pair of floats, width high),
 * the transform f that moves the canvas, and the graphics layer g.
 */
public final class id {
    private iw density;
    private kk0 layoutDirection;
    private gk canvas;
    private long size;
    public final CoroutineResult f;
    public lb0 g;

    public id(iw density, kk0 layoutDirection, gk canvas, long size) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.canvas = canvas;
        this.size = size;
        this.f = new CoroutineResult(this);
    }

    public final iw a() {
        return this.density;
    }

    public final kk0 B() {
        return this.layoutDirection;
    }

    public final gk y() {
        return this.canvas;
    }

    public final long E() {
        return this.size;
    }

    public final void O(iw density) {
        this.density = density;
    }

    public final void P(kk0 layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public final void N(gk canvas) {
        this.canvas = canvas;
    }

    public final void Q(long size) {
        this.size = size;
    }
}
