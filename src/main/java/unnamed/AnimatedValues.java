package unnamed;

/** An animated value and the largest value it may reach. */
public final class AnimatedValues {
    public final FloatState current;
    public final FloatState max;

    public AnimatedValues(FloatState current, FloatState max) {
        this.current = current;
        this.max = max;
    }
}
