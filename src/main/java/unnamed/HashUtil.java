package unnamed;

public final class HashUtil {

    private HashUtil() {
    }

    /** One step of a field-by-field hash: (hash so far + the value's hash) * factor. */
    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
