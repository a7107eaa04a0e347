package unnamed;

public final class t01 {
    /** The shared backing array of lists created with no capacity. */
    public static final Object[] a = new Object[0];

    private t01() {
    }
}
