package unnamed;

/**
 * Places a box of one size inside a space by a bias per axis: -1 start or top, 0 centre, 1 end or
 * bottom. The horizontal bias is mirrored right to left. Sizes and offsets are packed with width or
 * x in the high and height or y in the low 32 bits.
 */
public final class Aligner {
    public final float horizontalBias;
    public final float verticalBias;

    public Aligner(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public long align(long size, long space, LayoutDirection direction) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = direction == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + this.verticalBias));
        return (long) x << 32 | y & 0xffffffffL;
    }
}
