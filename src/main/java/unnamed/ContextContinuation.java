package unnamed;

/** Gives what runs under it the context given here, and passes its outcome on to completion. */
public final class ContextContinuation implements Continuation {
    private final Continuation completion;
    private final CoroutineContext context;

    public ContextContinuation(Continuation completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
