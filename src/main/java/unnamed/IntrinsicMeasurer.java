package unnamed;

/** Answers a layout's intrinsic sizes along one axis for a given size across it. */
public interface IntrinsicMeasurer {
    int minSize(LayoutContext context, int size);

    int maxSize(LayoutContext context, int size);

    boolean isActive();
}
