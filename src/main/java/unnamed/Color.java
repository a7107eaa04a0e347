package unnamed;

public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static final long convertColorSpace(long color, ColorSpace colorSpace) {
        ColorConverter converter;
        ColorSpace source = colorSpaceOf(color);
        // OR is non-negative only when both ids are. The key packs source in the low 6 bits and
        // destination above: source 1, destination 2 gives 1 | 128 = 129. Negative ids skip the
        // cache.
        if ((source.id | colorSpace.id) >= 0) {
            IntKeyedMap cache = ConnectorCache.cache;
            int hashKey = source.id | (colorSpace.id << 6);
            converter = (ColorConverter) cache.get(hashKey);
            if (converter == null) {
                converter = ColorConnectors.connect(source, colorSpace);
                cache.put(hashKey, converter);
            }
        } else {
            converter = ColorConnectors.connect(source, colorSpace);
        }
        return converter.transform(color);
    }

    public static long withAlpha(float alpha, long color) {
        // Keeps red, green, blue and the color space; only alpha changes.
        return ColorConversion.colorOf(getRed(color), getGreen(color), getBlue(color), alpha, colorSpaceOf(color));
    }

    public static final float getAlpha(long color) {
        float value;
        float div;
        // Low 6 bits are the color space id. Id 0 packs 8-bit channels: alpha bits 56-63, red
        // 48-55, green 40-47, blue 32-39. Otherwise red, green and blue are half floats at bits
        // 48, 32 and 16, and alpha has 10 bits at 6-15.
        if ((63 & color) == 0) {
            value = (float) RuntimeHelpers.ulongToDouble((color >>> 56) & 255);
            div = 255.0f;
        } else {
            value = (float) RuntimeHelpers.ulongToDouble((color >>> 6) & 1023);
            div = 1023.0f;
        }
        return value / div;
    }

    public static final float getBlue(long color) {
        if ((63 & color) == 0) {
            return ((float) RuntimeHelpers.ulongToDouble((color >>> 32) & 255L)) / 255.0f;
        }
        // half-precision component to float
        short half = (short) ((color >>> 16) & 65535L);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                // Adding the mantissa to 0.5f's bits gives 0.5 + m*2^-24; subtracting 0.5 leaves
                // m*2^-24, the exact subnormal value. Mantissa 1 gives 2^-24.
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
                return sign == 0 ? subnormal : -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            // All-ones exponent is infinity or NaN; NaN also gets the quiet bit.
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                // Rebias from half (15) to float (127).
                exponent += 112;
            }
        }
        // Sign moves from bit 15 to bit 31.
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final ColorSpace colorSpaceOf(long color) {
        return ColorSpaces.BY_ID[(int) (color & 63)];
    }

    public static final float getGreen(long color) {
        if ((63 & color) == 0) {
            return ((float) RuntimeHelpers.ulongToDouble((color >>> 40) & 255L)) / 255.0f;
        }
        // half-precision component to float
        short half = (short) ((color >>> 32) & 65535L);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
                return sign == 0 ? subnormal : -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static final float getRed(long color) {
        if ((63 & color) == 0) {
            return ((float) RuntimeHelpers.ulongToDouble((color >>> 48) & 255L)) / 255.0f;
        }
        // half-precision component to float
        short half = (short) ((color >>> 48) & 65535L);
        int sign = 0x8000 & half;
        int exponent = ((0xffff & half) >>> 10) & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - 0.5F;
                return sign == 0 ? subnormal : -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(sign << 16 | exponent << 23 | bits);
    }

    public static String describe(long color) {
        float r = getRed(color);
        float g = getGreen(color);
        float b = getBlue(color);
        float a = getAlpha(color);
        String name = colorSpaceOf(color).name;
        return StringBuilderUtils.builderOf("Color(", r, ", ", g, ", ").append(b).append(", ").append(a).append(", ").append(name).append(")").toString();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Color) {
            return this.value == ((Color) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
