package unnamed;

/** The graphics layer a draw context draws into, if any. */
public final class GraphicsLayer {
}
