package unnamed;

/** Content draw scope: draws through e, and b() draws the content itself. */
public final class ContentDrawScope implements Density {
    public final DrawScope e;
    private final Function1 content;

    public ContentDrawScope(DrawScope e, Function1 content) {
        this.e = e;
        this.content = content;
    }

    /** Draws the content into the current canvas of the draw context. */
    public final void b() {
        this.content.invoke(this);
    }

    public final LayoutDirection getLayoutDirection() {
        return this.e.f.B();
    }

    @Override
    public final float getDensity() {
        return this.e.getDensity();
    }
}
