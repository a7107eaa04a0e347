package unnamed;

public abstract class MathUtils {
    /** Whether a packed size (width in the high 32 bits, height in the low) has no area. */
    public static boolean isEmptySize(long size) {
        return Float.intBitsToFloat((int) (size >>> 32)) <= 0.0f
                || Float.intBitsToFloat((int) size) <= 0.0f;
    }
}
