package unnamed;

/** Content draw scope: draws through e, and b() draws the content itself. */
public final class dl0 implements iw {
    public final ik e;
    private final Function1 content;

    public dl0(ik e, Function1 content) {
        this.e = e;
        this.content = content;
    }

    /** Draws the content into the current canvas of the draw context. */
    public final void b() {
        this.content.invoke(this);
    }

    public final kk0 getLayoutDirection() {
        return this.e.f.B();
    }

    @Override
    public final float getDensity() {
        return this.e.getDensity();
    }
}
