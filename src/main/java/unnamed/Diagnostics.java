package unnamed;

public final class Diagnostics implements Function2 {
    public final byte kind;

    /** The start alignment of a spaced arrangement: (size, layout direction) to offset 0. */
    public Diagnostics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    /** A when-expression met a value none of its branches covers. */
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no branch matched");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
