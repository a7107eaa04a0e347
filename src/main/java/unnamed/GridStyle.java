package unnamed;

/** How a grid places its items within their areas. */
public final class GridStyle {
    public final Aligner alignment;

    public GridStyle(Aligner alignment) {
        this.alignment = alignment;
    }
}
