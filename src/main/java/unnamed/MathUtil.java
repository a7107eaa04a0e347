package unnamed;

public final class MathUtil {

    private MathUtil() {
    }

    /** value limited to min..max; an empty range (min above max) throws. */
    public static int clamp(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
