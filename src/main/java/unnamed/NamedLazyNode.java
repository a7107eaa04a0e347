/*
 * Keeps a NamedLazy handle in step with this node's lifecycle: construction links the two both
 * ways and resets the handle to Detached, then onAttach and onDetach flip it.
 */
package unnamed;

/** Node of NamedLazyElement, linked both ways with its NamedLazy, which follows its attach state. */
public final class NamedLazyNode extends ModifierNode {
    public NamedLazy named;
    public LazyMode mode;
    public LazyScope scope;
    public LazySpec spec;

    public NamedLazyNode(NamedLazy named, LazyMode mode, LazyScope scope, LazySpec spec) {
        this.named = named;
        // Relinking replaces whatever node the handle pointed to before, so the handle follows
        // only the newest node built for it.
        named.node = this;
        named.attachState = AttachState.Detached;
        this.mode = mode;
        this.scope = scope;
        this.spec = spec;
    }

    @Override
    public void onAttach() {
        this.named.attachState = AttachState.Attached;
    }

    @Override
    public void onDetach() {
        this.named.attachState = AttachState.Detached;
    }
}
