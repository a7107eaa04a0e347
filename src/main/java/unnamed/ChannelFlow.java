package unnamed;

import java.util.ArrayList;

/**
 * A flow whose values come from a producer (collectTo) that runs in its own coroutine, in the
 * collector's context plus context, and reach the collector through a channel of the given capacity
 * (-3: none chosen) and overflow policy.
 */
public abstract class ChannelFlow implements Flow {
    public final CoroutineContext context;
    public final int capacity;
    public final ConversionOptions onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, ConversionOptions onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** Produces the flow's values into scope. */
    public abstract Object collectTo(SendScope scope, Continuation continuation);

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        // The receiving side is the collector in the caller's coroutine, always ready, so each send
        // hands its value over at once (back in the caller's thread state) and the buffer never fills.
        CoroutineContext producerContext = RangeUtils.foldCopies(continuation.getContext(), context, true);
        Adapter receiver = new Adapter(collector, continuation.getContext());
        SendScope channel = (value, sender) -> receiver.emit(value, continuation);
        return ColorConversion.withContextUndispatched(producerContext, channel, RangeSupport.threadContextElements(producerContext),
                (scope, producer) -> collectTo((SendScope) scope, (Continuation) producer), continuation);
    }

    /** Class name and the settings that differ from the defaults, e.g. "Name[capacity=2]". */
    @Override
    public String toString() {
        ArrayList settings = new ArrayList();
        if (!CoroutineContext.EMPTY.equals(context)) {
            settings.add("context=" + context);
        }
        if (capacity != -3) {
            settings.add("capacity=" + capacity);
        }
        if (onBufferOverflow != ConversionOptions.SUSPEND) {
            settings.add("onBufferOverflow=" + onBufferOverflow);
        }
        return getClass().getSimpleName() + settings;
    }
}
