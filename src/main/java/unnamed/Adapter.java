/*
 * Wraps a collector so that each value it receives is passed on inside the context the collector
 * was started in, without a dispatch.
 */
package unnamed;

/** Emits into downstream back in emitContext, the context its collection was started in. */
public final class Adapter implements ValueCollector {
    private final ValueCollector downstream;
    private final CoroutineContext emitContext;
    private final Object countOrElement;

    public Adapter(ValueCollector downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
        // Worked out once here from emitContext, rather than on every emit.
        this.countOrElement = RangeSupport.threadContextElements(emitContext);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return ColorConversion.withContextUndispatched(emitContext, value, countOrElement,
                (item, emitContinuation) -> downstream.emit(item, (Continuation) emitContinuation), continuation);
    }
}
