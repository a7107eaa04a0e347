package unnamed;

/** Map from key to one value or, for several values, a Listener of them. */
public final class gx0 {
    public final fy0 map;

    public gx0(fy0 map) {
        this.map = map;
    }
}
