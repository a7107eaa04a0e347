// Stands in for the compose UI engine: the box policy factory and the empty box.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** A box with no content, drawn by its modifier alone. */
    public static void emptyBox(Modifier modifier, ComposeContext composer, int flags) {
        composer.open(null, modifier).policy = create(ComposeDefaults.BOX_ALIGNMENT, false);
        composer.end(true);
    }
}
