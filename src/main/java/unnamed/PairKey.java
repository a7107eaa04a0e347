package unnamed;

/** A key made of two parts, equal when both parts are. */
public final class PairKey {
    public final Object a;
    public final Object b;

    public PairKey(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairKey && ObjectsUtil.areEqual(a, ((PairKey) other).a) && ObjectsUtil.areEqual(b, ((PairKey) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * (a == null ? 0 : a.hashCode()) + (b == null ? 0 : b.hashCode());
    }
}
