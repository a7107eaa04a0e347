package unnamed;

/** A flow: collect emits its values into the collector and returns when they are done. */
public interface Flow {
    Object collect(ValueCollector collector, Continuation continuation);
}
