package unnamed;

import java.util.ArrayList;

/** A node that delegates to the nodes handed to R0. */
public abstract class DelegatingNode implements DelegatableNode {
    public final ArrayList<DelegatableNode> delegates = new ArrayList<>();

    public final DelegatableNode R0(DelegatableNode node) {
        this.delegates.add(node);
        return node;
    }
}
