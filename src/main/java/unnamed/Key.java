package unnamed;

/** Identifies something by its own equals and hashCode. */
public interface Key {
}
