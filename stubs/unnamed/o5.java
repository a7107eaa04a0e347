// Stands in for the compose UI engine: the rectangle shape and the card-content modifier.
package unnamed;

public final class o5 {
    public static final je0 n = new je0(0.0f);

    private o5() {
    }

    /** The card's content modifier: it fills the card's width. */
    public static sv0 h(sv0 modifier) {
        return modifier.c(rn1.a);
    }
}
