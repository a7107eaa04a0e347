package unnamed;

public abstract class ContextualCollector extends ChannelFlow {
    public final Flow delegate;

    public ContextualCollector(Flow delegate, CoroutineContext range, int i, ConversionOptions conversionOptions) {
        super(range, i, conversionOptions);
        this.delegate = delegate;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation coroutineContext) {
        // Only capacity -3 may bypass the superclass path and collect the delegate directly; any
        // other capacity falls through to super.collect.
        if (this.capacity == -3) {
            CoroutineContext rangeSpec = coroutineContext.getContext();
            CoroutineContext sourceRange = this.context;
            // If the source range's fold yields false, the ranges are simply joined with plus;
            // otherwise foldCopies merges them.
            CoroutineContext findEffectiveRange = !((Boolean) sourceRange.fold(new RangeCheck((byte) 22), Boolean.FALSE)) ? rangeSpec.plus(sourceRange) : RangeUtils.foldCopies(rangeSpec, sourceRange, false);
            // The effective range equals the caller's, so emit in place with no context switch.
            if (ObjectsUtil.areEqual(findEffectiveRange, rangeSpec)) {
                Object emit = emit(collector, coroutineContext);
                return emit == Marker.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
            } else if (ObjectsUtil.areEqual(findEffectiveRange.get(ContextKeys.INTERCEPTOR), rangeSpec.get(ContextKeys.INTERCEPTOR))) {
                CoroutineContext rangeSpec2 = coroutineContext.getContext();
                ValueCollector adapter = (collector instanceof ChannelSendCollector || (collector instanceof NoOpCollector)) ? collector : new Adapter(collector, rangeSpec2);
                CollectLambda step = new CollectLambda(this, null, (byte) 7);
                Object result = ColorConversion.withContextUndispatched(findEffectiveRange, adapter, RangeSupport.threadContextElements(findEffectiveRange), step, coroutineContext);
                return result == Marker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
        Object result = super.collect(collector, coroutineContext);
        return result == Marker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collectTo(SendScope scope, Continuation coroutineContext) {
        Object emit = emit(new ChannelSendCollector(scope), coroutineContext);
        return emit == Marker.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public Object emit(ValueCollector collector, Continuation coroutineContext) {
        Object result = this.delegate.collect(collector, coroutineContext);
        return result == Marker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.delegate + " -> " + super.toString();
    }
}
