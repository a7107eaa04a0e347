package unnamed;

/** Suspending lambda of ContextualCollector; kind 7 (the one used) emits the owner's delegate into a collector. */
public final class CollectLambda extends SuspendLambda implements Function2 {
    public final ContextualCollector owner;
    public final byte kind;
    public Object collector;
    public int label;

    public CollectLambda(ContextualCollector owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return ((CollectLambda) create((Continuation) continuation, collector)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object collector) {
        CollectLambda step = new CollectLambda(owner, completion, kind);
        step.collector = collector;
        return step;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // Label 1: resumed after the emit suspended, which has then finished.
        if (label == 1) {
            return Unit.INSTANCE;
        }
        label = 1;
        Object emitted = owner.emit((ValueCollector) collector, this);
        return emitted == Marker.COROUTINE_SUSPENDED ? emitted : Unit.INSTANCE;
    }
}
