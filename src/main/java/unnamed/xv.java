package unnamed;

import java.util.ArrayList;

/** A node that delegates to the nodes handed to R0. */
public abstract class xv implements tt1 {
    public final ArrayList<tt1> delegates = new ArrayList<>();

    public final tt1 R0(tt1 node) {
        this.delegates.add(node);
        return node;
    }
}
