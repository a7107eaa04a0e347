package unnamed;

/** Layout direction. */
public enum kk0 {
    Ltr,
    Rtl
}
