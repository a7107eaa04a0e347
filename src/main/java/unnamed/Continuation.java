package unnamed;

/** Receives the outcome of a suspended call: a value, or a Failure. */
public interface Continuation {
    void resumeWith(Object result);
}
