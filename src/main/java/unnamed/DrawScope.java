package unnamed;

/** Draw scope over its draw context. */
public final class DrawScope implements Density {
    public final DrawContext drawContext;

    public DrawScope(DrawContext f) {
        this.drawContext = f;
    }

    /** The size being drawn. */
    public final long getSize() {
        return this.drawContext.getSize();
    }

    @Override
    public final float getDensity() {
        return this.drawContext.getDensity().getDensity();
    }
}
