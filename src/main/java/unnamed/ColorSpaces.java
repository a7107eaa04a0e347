package unnamed;

public abstract class ColorSpaces {
    /**
     * Single shared holder created at class load with the default option.
     */
    public static final ColorSpaceHolder HOLDER = new ColorSpaceHolder(ColorSpaceOption.DEFAULT, (byte) 0);
}
