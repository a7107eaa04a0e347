package unnamed;

/** Content a layout measures. */
public interface MeasureSource {
    /** Size taken along the measured axis when the size across is fixed and the axis unbounded. */
    int measure(LayoutContext context, int crossSize);

    boolean isAttached();
}
