package unnamed;

/** Draw scope over its draw context f. */
public final class ik implements iw {
    public final id f;

    public ik(id f) {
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
