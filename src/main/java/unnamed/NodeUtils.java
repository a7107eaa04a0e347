package unnamed;

import android.view.View;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The view the node's tree is shown in; the node must be attached. */
    public static View requireView(ModifierNode node) {
        if (node.view == null) {
            throw new IllegalStateException("node is not attached to a view");
        }
        return node.view;
    }
}
