package unnamed;

/** Collector that sends each value into a channel. */
public final class ChannelSendCollector implements ValueCollector {
    private final SendScope scope;

    public ChannelSendCollector(SendScope scope) {
        this.scope = scope;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return scope.send(value, continuation);
    }
}
