package unnamed;

/** Something identified by a Key. */
public interface Keyed {
}
