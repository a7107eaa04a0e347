package unnamed;

/** Node of ElementKey: holds its key, owner and mode. */
public final class DataStore extends ModifierNode {
    public NodeKey key;
    public NodeOwner owner;
    public NodeMode mode;
}
