/*
 * Modifier element that carries a NamedLazy and its mode, scope and spec into a NamedLazyNode.
 * create builds a fresh node from the four values. update reuses an existing node: it unlinks the
 * node's previous NamedLazy, links the new one both ways and copies the other three values.
 * Equality compares the four references, so an element with the same instances leaves the node as
 * it is.
 */
package unnamed;

final class NamedLazyElement extends ModifierNodeElement {
    public final NamedLazy named;
    public final LazyMode mode;
    public final LazyScope scope;
    public final LazySpec spec;

    public NamedLazyElement(NamedLazy namedLazy, LazyMode mode, LazyScope scope, LazySpec spec) {
        this.named = namedLazy;
        this.mode = mode;
        this.scope = scope;
        this.spec = spec;
    }

    @Override
    public final ModifierNode create() {
        return new NamedLazyNode(this.named, this.mode, this.scope, this.spec);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NamedLazyNode namedLazyNode = (NamedLazyNode) modifierNode;
        // Clears the back-reference from the NamedLazy the node held before, so that object no
        // longer points at a node it has been taken from.
        namedLazyNode.named.node = null;
        NamedLazy namedLazy = this.named;
        namedLazyNode.named = namedLazy;
        // Links both ways: the node points at the new NamedLazy and the NamedLazy points back at
        // the node.
        namedLazy.node = namedLazyNode;
        // Copies the node's current attachment into the NamedLazy, since reusing a node does not
        // attach or detach it.
        namedLazy.attachState = namedLazyNode.isAttached ? AttachState.Attached : AttachState.Detached;
        namedLazyNode.mode = this.mode;
        namedLazyNode.scope = this.scope;
        namedLazyNode.spec = this.spec;
    }

    @Override
    public final int hashCode() {
        int namedHash;
        int modeHash;
        int scopeHash;
        int specHash;
        namedHash = this.named.hashCode();
        modeHash = this.mode.hashCode();
        // Uses the usual 31-multiplier chain over named, mode, scope and spec in that order, which
        // is consistent with equals.
        int i = ((namedHash * 31) + modeHash) * 31;
        scopeHash = this.scope.hashCode();
        int i2 = (scopeHash + i) * 31;
        specHash = this.spec.hashCode();
        return specHash + i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NamedLazyElement) {
                NamedLazyElement namedLazyElement = (NamedLazyElement) obj;
                // Compares by reference identity, not by equals, so only the very same instances
                // count as equal.
                if (this.named == namedLazyElement.named && this.mode == namedLazyElement.mode && this.scope == namedLazyElement.scope && this.spec == namedLazyElement.spec) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
