package unnamed;

/** A width and height packed as two floats: width in the high 32 bits, height in the low. */
public final class PackedSize {
    /** Both halves NaN: no size yet. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    public final float getWidth() {
        return Float.intBitsToFloat((int) (this.value >>> 32));
    }

    public final float getHeight() {
        return Float.intBitsToFloat((int) this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
