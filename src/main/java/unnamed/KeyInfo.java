package unnamed;

/** An entry with an int key and an optional object key. */
public final class KeyInfo {
    public final int key;
    public final Object objectKey;

    public KeyInfo(int a, Object b) {
        this.key = a;
        this.objectKey = b;
    }
}
