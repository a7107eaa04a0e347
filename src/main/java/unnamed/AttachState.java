package unnamed;

/** Whether the node a NamedLazy is linked to is attached. */
public enum AttachState {
    Attached,
    Detached
}
