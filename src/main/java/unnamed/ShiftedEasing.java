/*
 * Range mapper that shifts the input value and the end of the range by an integer offset read on
 * each call, then delegates. The start of the range is passed through unchanged. The key argument
 * is not stored.
 */
package unnamed;

public final class ShiftedEasing implements RangeMapper {
    public final RangeMapper delegate;
    public final Producer offset;

    public ShiftedEasing(Producer offset, AnimationKey key, RangeMapper delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public final float map(float value, float start, float end) {
        // The offset is truncated to an int before use, so 2.7 becomes 2. With shift 10, value 15
        // and end 40, the delegate receives 5 and end 30.
        float shift = ((Number) this.offset.invoke()).intValue();
        return this.delegate.map(value - shift, start, end - shift);
    }
}
