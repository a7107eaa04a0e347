package unnamed;

/** Map from key to one value or, for several values, an ObjectList of them. */
public final class MultiValueMap {
    public final ProbingHashMap map;

    public MultiValueMap(ProbingHashMap map) {
        this.map = map;
    }
}
