package unnamed;

/** Receives the outcome of a suspended call: a value, or a Failure. */
public interface Continuation {
    void resumeWith(Object result);

    /** The context of the coroutine this continuation belongs to. */
    default CoroutineContext getContext() {
        return CoroutineContext.EMPTY;
    }
}
