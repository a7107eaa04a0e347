package unnamed;

import java.util.ArrayList;

/** A node that delegates to the nodes handed to delegate. */
public abstract class DelegatingNode implements DelegatableNode {
    public final ArrayList<DelegatableNode> delegates = new ArrayList<>();

    public final DelegatableNode delegate(DelegatableNode node) {
        this.delegates.add(node);
        return node;
    }
}
