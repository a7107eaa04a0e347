package unnamed;

/**
 * Intrinsics of a layout that has none of its own: both the minimum and the maximum are the size
 * one measurement of the source takes, and it is active while the source is attached.
 */
public final class DefaultIntrinsicMeasurer implements IntrinsicMeasurer {
    public final MeasureSource source;

    public DefaultIntrinsicMeasurer(MeasureSource source) {
        this.source = source;
    }

    @Override
    public int minSize(LayoutContext context, int size) {
        return this.source.measure(context, size);
    }

    @Override
    public int maxSize(LayoutContext context, int size) {
        return this.source.measure(context, size);
    }

    @Override
    public boolean isActive() {
        return this.source.isAttached();
    }
}
