package unnamed;

/** Draw scope over its draw context f. */
public final class DrawScope implements Density {
    public final DrawContext f;

    public DrawScope(DrawContext f) {
        this.f = f;
    }

    /** The size being drawn. */
    public final long d() {
        return this.f.E();
    }

    @Override
    public final float getDensity() {
        return this.f.a().getDensity();
    }
}
