/*
 * Runs one step of a coroutine body and passes its outcome up the chain: a returned value or a
 * Failure goes to completion, while the suspension marker stops forwarding.
 */
package unnamed;

/** A coroutine body's frame: runs invokeSuspend and hands its outcome to the completion. */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : CoroutineContext.EMPTY;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // The body has suspended and will resume this frame later, so nothing is passed on
            // yet.
            if (outcome == Marker.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            // Thrown exceptions go on to completion as a Failure value.
            outcome = new Failure(t);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
