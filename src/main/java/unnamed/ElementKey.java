package unnamed;

final class ElementKey extends ModifierNodeElement {
    public final NodeKey key;
    public final NodeOwner owner;
    public final NodeMode mode;

    public ElementKey(NodeKey key, NodeOwner owner, NodeMode mode) {
        this.key = key;
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementKey)) return false;
        ElementKey otherKey = (ElementKey) other;
        return ObjectsUtil.areEqual(this.key, otherKey.key) && ObjectsUtil.areEqual(this.owner, otherKey.owner) && this.mode == otherKey.mode;
    }

    @Override
    public int hashCode() {
        // equals compares key, owner and mode, and all three feed the hash, so equal keys hash
        // alike. Key, owner and mode must be non-null here.
        return (((this.key.hashCode() * 31 + this.owner.hashCode()) * 31 + 1237) * 31) + this.mode.hashCode();
    }

    @Override
    public ModifierNode create() {
        ElementKeyNode dataStore = new ElementKeyNode();
        dataStore.key = key;
        dataStore.owner = owner;
        dataStore.mode = mode;
        return dataStore;
    }

    /**
     * Rewrites all three fields on the existing node, so it is reused instead of rebuilt.
     */
    @Override
    public void update(ModifierNode node) {
        ElementKeyNode dataStore = (ElementKeyNode) node;
        dataStore.key = key;
        dataStore.owner = owner;
        dataStore.mode = mode;
    }
}
