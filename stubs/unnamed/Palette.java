// Stands in for the compose UI engine: the theme's colours as packed colours, light or dark.
package unnamed;

public final class Palette {
    public static final Palette LIGHT = new Palette(false);
    public static final Palette DARK = new Palette(true);
    public final long primary;
    public final long outline;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long text;
    public final long secondary;
    public final long disabled;
    public final long error;
    public final long background;
    public final long surface;
    public final long onPrimary;

    private Palette(boolean dark) {
        primary = pack(dark ? 0xFFD0BCFF : 0xFF6750A4);
        outline = pack(dark ? 0xFF938F99 : 0xFF79747E);
        surfaceVariant = pack(dark ? 0xFF49454F : 0xFFE7E0EC);
        onSurfaceVariant = pack(dark ? 0xFFCAC4D0 : 0xFF49454F);
        text = pack(dark ? 0xFFE6E0E9 : 0xFF1D1B20);
        secondary = onSurfaceVariant;
        disabled = pack(dark ? 0x61E6E0E9 : 0x611D1B20);
        error = pack(dark ? 0xFFF2B8B5 : 0xFFB3261E);
        background = pack(dark ? 0xFF141218 : 0xFFFEF7FF);
        surface = pack(dark ? 0xFF211F26 : 0xFFF3EDF7);
        onPrimary = pack(dark ? 0xFF381E72 : 0xFFFFFFFF);
    }

    /** The packed sRGB colour of an ARGB int. */
    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    /** The ARGB int of a packed sRGB colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
