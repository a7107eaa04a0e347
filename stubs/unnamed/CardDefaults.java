// Stands in for the compose UI engine: the rectangle shape and the card-content modifier.
package unnamed;

public final class CardDefaults {
    public static final CornerShape RECTANGLE = new CornerShape(0.0f);

    private CardDefaults() {
    }

    /** The card's content modifier: it fills the card's width. */
    public static Modifier cardContent(Modifier modifier) {
        return modifier.then(SizeModifiers.FILL_WIDTH);
    }
}
