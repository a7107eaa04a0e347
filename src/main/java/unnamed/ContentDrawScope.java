package unnamed;

/** Content draw scope: draws through drawScope, and drawContent() draws the content itself. */
public final class ContentDrawScope implements Density {
    public final DrawScope drawScope;
    private final Function1 content;

    public ContentDrawScope(DrawScope e, Function1 content) {
        this.drawScope = e;
        this.content = content;
    }

    /** Draws the content into the current canvas of the draw context. */
    public final void drawContent() {
        this.content.invoke(this);
    }

    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.drawContext.getLayoutDirection();
    }

    @Override
    public final float getDensity() {
        return this.drawScope.getDensity();
    }
}
