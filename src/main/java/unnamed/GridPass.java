/*
 * Places measured items inside an area by alignment, as a placement function chosen by a variant
 * byte. Variant 0 reads the measure's primary items and primary size, and any other variant reads
 * the secondary ones. For each non-null item, the item size and the area size are packed into
 * longs. The style's aligner turns them into an offset, and the item is placed there. Layout
 * direction is always left-to-right.
 */
package unnamed;

public final class GridPass implements Function1 {
  /**
   * Picks the item set: 0 selects the primary items and size, and every other value selects the
   * secondary ones.
   */
  public final byte variant;
  public final GridMeasure measure;

  public GridPass(final GridMeasure measure, final byte variant) {
    this.variant = variant;
    this.measure = measure;
  }

  @Override
  public final Object invoke(final Object scopeArg) {
    switch (this.variant) {
      case 0: {
        final PlaceScope scope = (PlaceScope) scopeArg;
        final MeasuredItem[] items = this.measure.primaryItems;
        final int width = this.measure.primaryWidth;
        final int height = this.measure.primaryHeight;
        for (int i = 0; i < items.length; i++) {
          final MeasuredItem item = items[i];
          if (item != null) {
            // sizes are packed as width in the high and height in the low 32 bits
            final long offset = this.measure.style.alignment.align((long) item.width << 32 | item.height & 0xffffffffL,
                (long) width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
            // Unpacks the offset the same way, x from the high 32 bits and y from the low:
            // 0x0000000A_00000014 places the item at (10, 20).
            PlaceScope.place(scope, item, (int) (offset >> 32), (int) (offset & 0xffffffffL));
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        final PlaceScope scope = (PlaceScope) scopeArg;
        final MeasuredItem[] items = this.measure.secondaryItems;
        final int width = this.measure.secondaryWidth;
        final int height = this.measure.secondaryHeight;
        for (int i = 0; i < items.length; i++) {
          final MeasuredItem item = items[i];
          if (item != null) {
            final Aligner alignment = this.measure.style.alignment;
            final int itemWidth = item.width;
            // Same packing as the primary branch with the operands in the other order; the mask
            // stops a negative height from sign-extending into the width bits.
            final long offset = alignment.align(item.height & 0xffffffffL | (long) itemWidth << 32,
                (long) width << 32 | height & 0xffffffffL, LayoutDirection.Ltr);
            PlaceScope.place(scope, item, (int) (offset >> 32), (int) (offset & 0xffffffffL));
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
