package unnamed;

/** Float parsing that yields null instead of throwing. */
public final class FloatParser {

    private FloatParser() {
    }

    public static Float toFloatOrNull(String text) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
