package unnamed;

/** A value computed from states: kept until one of the states its computation read changes. */
public final class DerivedValue implements StateSource, ReadObserver {
    private final Producer calculation;
    private boolean valid;
    private Object value;

    public DerivedValue(Producer calculation) {
        this.calculation = calculation;
    }

    @Override
    public synchronized Object getValue() {
        if (!this.valid) {
            NodeObservers.observeReads(this, () -> this.value = this.calculation.invoke());
            this.valid = true;
        }
        return this.value;
    }

    @Override
    public synchronized void onReadsChanged() {
        this.valid = false;
    }
}
