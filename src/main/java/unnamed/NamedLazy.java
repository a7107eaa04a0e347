package unnamed;

/** Handle linked to at most one NamedLazyNode; it follows that node's attach state. */
public final class NamedLazy {
    public NamedLazyNode node;
    public AttachState attachState = AttachState.Detached;
}
