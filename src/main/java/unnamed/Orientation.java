package unnamed;

/** Orientation of a scroll axis. */
public enum Orientation {
    Vertical,
    Horizontal
}
