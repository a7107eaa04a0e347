package unnamed;

/** Node of ElementKey: holds its key, owner and mode. */
public final class ElementKeyNode extends ModifierNode {
    public NodeKey key;
    public NodeOwner owner;
    public NodeMode mode;
}
