package unnamed;

/** Collector that ignores every value. */
public final class NoOpCollector implements ValueCollector {
    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
