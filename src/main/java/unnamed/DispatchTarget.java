package unnamed;

/** Something a Dispatcher dispatches to. */
public interface DispatchTarget {
}
