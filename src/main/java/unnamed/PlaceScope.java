package unnamed;

/** Scope of a placement pass. */
public final class PlaceScope {
    /** Places item at (x, y) in its parent, as given (no mirroring). */
    public static void place(PlaceScope scope, MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
