package unnamed;

/** Layout direction. */
public enum LayoutDir {
    Ltr,
    Rtl
}
