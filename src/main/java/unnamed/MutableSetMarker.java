package unnamed;

/** Marks a class implementing a mutable set interface. */
public interface MutableSetMarker {
}
