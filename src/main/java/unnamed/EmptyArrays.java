package unnamed;

public final class EmptyArrays {
    /** The shared backing array of lists created with no capacity. */
    public static final Object[] EMPTY = new Object[0];

    private EmptyArrays() {
    }
}
