package unnamed;

/** A mutable state holding a float. */
public final class FloatState extends ValueState {
    public FloatState(float value) {
        super(Float.valueOf(value));
    }

    public float getFloat() {
        return ((Number) getValue()).floatValue();
    }
}
