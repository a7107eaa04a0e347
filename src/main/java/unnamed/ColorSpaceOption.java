package unnamed;

/** Options of the ColorSpaces.HOLDER local; DEFAULT is what it gives when nothing is provided. */
public enum ColorSpaceOption {
    DEFAULT
}
