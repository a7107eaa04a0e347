package unnamed;

/** Layout direction. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
