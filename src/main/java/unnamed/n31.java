package unnamed;

/** Orientation of a scroll axis. */
public enum n31 {
    Vertical,
    Horizontal
}
