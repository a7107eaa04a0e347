package unnamed;

/** The value a suspending call returns when it has suspended. */
public enum Marker {
    COROUTINE_SUSPENDED
}
