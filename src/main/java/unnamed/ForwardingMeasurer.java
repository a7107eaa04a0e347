/*
 * Intrinsic measurer that forwards every query unchanged to a default measurer built from the
 * given source.
 */
package unnamed;

public final class ForwardingMeasurer implements IntrinsicMeasurer {
    public final IntrinsicMeasurer delegate;

    public ForwardingMeasurer(MeasureSource source) {
        // The delegate is created here and never replaced, so every call goes to the same
        // instance.
        this.delegate = new DefaultIntrinsicMeasurer(source);
    }

    @Override
    public final int minSize(LayoutContext context, int size) {
        return this.delegate.minSize(context, size);
    }

    @Override
    public final int maxSize(LayoutContext context, int size) {
        return this.delegate.maxSize(context, size);
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }
}
