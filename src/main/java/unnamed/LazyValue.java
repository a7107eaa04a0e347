package unnamed;

/** A value made by its producer on the first getValue and kept from then on (thread-safe). */
public final class LazyValue implements StateSource {
    private Producer producer;
    private Object value;

    public LazyValue(Producer producer) {
        this.producer = producer;
    }

    @Override
    public synchronized Object getValue() {
        if (producer != null) {
            value = producer.invoke();
            producer = null;
        }
        return value;
    }
}
