package unnamed;

/**
 * Result of measuring a grid: the primary and secondary item sets, each with the size of the area
 * its items are aligned in. A set may hold null slots.
 */
public final class GridMeasure {
    public final MeasuredItem[] primaryItems;
    public final int primaryWidth;
    public final int primaryHeight;
    public final MeasuredItem[] secondaryItems;
    public final int secondaryWidth;
    public final int secondaryHeight;
    public final GridStyle style;

    public GridMeasure(MeasuredItem[] primaryItems, int primaryWidth, int primaryHeight, MeasuredItem[] secondaryItems,
            int secondaryWidth, int secondaryHeight, GridStyle style) {
        this.primaryItems = primaryItems;
        this.primaryWidth = primaryWidth;
        this.primaryHeight = primaryHeight;
        this.secondaryItems = secondaryItems;
        this.secondaryWidth = secondaryWidth;
        this.secondaryHeight = secondaryHeight;
        this.style = style;
    }
}
