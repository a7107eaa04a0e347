package unnamed;

/**
 * A mutable state flow: holds one current value that readers take with getValue. Being a
 * ValueState, each write that changes the value is told to the write observer.
 */
public class MutableStateFlow extends ValueState {

    public MutableStateFlow(Object value) {
        super(value);
    }

    /**
     * Sets the value to update when expected is null or equals the current value; returns whether
     * it was set.
     */
    public final synchronized boolean compareAndSet(Object expected, Object update) {
        if (expected != null && !ObjectsUtil.areEqual(getValue(), expected)) {
            return false;
        }
        setValue(update);
        return true;
    }
}
