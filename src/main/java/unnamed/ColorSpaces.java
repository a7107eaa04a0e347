package unnamed;

public abstract class ColorSpaces {
    /** The named colour spaces at the index of their id, the low 6 bits of a packed colour. */
    public static final ColorSpace[] BY_ID = new ColorSpace[64];

    static {
        for (android.graphics.ColorSpace.Named named : android.graphics.ColorSpace.Named.values()) {
            ColorSpace colorSpace = new ColorSpace(android.graphics.ColorSpace.get(named));
            BY_ID[colorSpace.id] = colorSpace;
        }
    }

    /**
     * Single shared holder created at class load with the default option.
     */
    public static final CompositionLocalKey HOLDER = new CompositionLocalKey(ColorSpaceOption.DEFAULT, (byte) 0);
}
