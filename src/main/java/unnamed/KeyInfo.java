package unnamed;

/** An entry with an int key a and an optional object key b. */
public final class KeyInfo {
    public final int a;
    public final Object b;

    public KeyInfo(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
