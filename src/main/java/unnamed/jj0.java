package unnamed;

/** A key made of two parts, equal when both parts are. */
public final class jj0 {
    public final Object a;
    public final Object b;

    public jj0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jj0 && ObjectsUtil.areEqual(a, ((jj0) other).a) && ObjectsUtil.areEqual(b, ((jj0) other).b);
    }

    @Override
    public int hashCode() {
        return 31 * (a == null ? 0 : a.hashCode()) + (b == null ? 0 : b.hashCode());
    }
}
