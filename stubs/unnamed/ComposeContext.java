// Stands in for the compose UI engine: the composer. Plain, with no recomposition scopes: every
// composable it is handed runs, nodes opened by a0/k and closed by p(true) build a fresh tree on each
// pass, groups opened by X and closed by p(false) only scope the slots, and L/g0/f/h/d read and write
// slots kept across passes under the key of the enclosing groups.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;

public final class ComposeContext {
    /** Whether nodes are being inserted: always, since each pass builds a new tree. */
    public final boolean T = true;
    /** The compound key of the innermost group or node. */
    public long U;
    public final Context context;
    private final HashMap<Long, Object> slots = new HashMap<>();
    private final ArrayList<long[]> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private CompositionState locals = new CompositionState(null, null, null);
    private long lastSlot;

    public ComposeContext(Context context) {
        this.context = context;
    }

    /** Runs content (composer, flags) into a new root node and returns it. */
    public LayoutNode compose(Scope2 content) {
        LayoutNode root = new LayoutNode();
        frames.clear();
        nodes.clear();
        nodes.add(root);
        frames.add(new long[] {0L, 0L, 0L});
        U = 0L;
        content.invoke(this, 0);
        return root;
    }

    public boolean shouldExecute(int parameter, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    /** Opens a group under key. */
    public void X(int key) {
        push(key);
    }

    /** Opens a node; k then creates it. */
    public void a0() {
        push(-1);
    }

    public void k(Producer factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        currentNode().children.add(node);
        nodes.add(node);
    }

    /** Reuses the node in place; never reached, as every pass inserts. */
    public void j0() {
    }

    /** Closes the innermost node (true) or group (false). */
    public void p(boolean node) {
        frames.remove(frames.size() - 1);
        U = frames.get(frames.size() - 1)[0];
        if (node) {
            nodes.remove(nodes.size() - 1);
        }
    }

    public CompositionState l() {
        return locals;
    }

    /** The current value of a composition local. */
    public Object j(Object local) {
        return locals.get(local);
    }

    /** Runs content (composer, flags) with local set to value. */
    public void provide(Object local, Object value, Scope2 content) {
        CompositionState saved = locals;
        locals = new CompositionState(saved, local, value);
        try {
            content.invoke(this, 0);
        } finally {
            locals = saved;
        }
    }

    /** The remembered value of the next slot, or SentinelHolder.EMPTY when it holds none. */
    public Object L() {
        lastSlot = nextSlot();
        Object value = slots.get(lastSlot);
        return value == null && !slots.containsKey(lastSlot) ? SentinelHolder.EMPTY : value;
    }

    /** Stores value in the slot L just read. */
    public void g0(Object value) {
        slots.put(lastSlot, value);
    }

    /** Whether value differs from the one the next slot held; the slot keeps the new one. */
    public boolean f(Object value) {
        long slot = nextSlot();
        boolean known = slots.containsKey(slot);
        Object old = slots.put(slot, value);
        return !known || !ObjectsUtil.areEqual(old, value);
    }

    public boolean h(Object value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public String getString(int id, Object... args) {
        return args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    /** The node being emitted into: the innermost open node. */
    public LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Opens a node of the given kind; close it with p(true). */
    public LayoutNode open(String kind, Modifier modifier) {
        a0();
        k(ProviderHolder.DEFAULT);
        LayoutNode node = currentNode();
        node.kind = kind;
        node.modifier = modifier;
        node.locals = locals;
        return node;
    }

    private void push(int key) {
        long[] parent = frames.get(frames.size() - 1);
        long child = parent[1]++;
        long hash = (parent[0] * 31 + key) * 1_000_003L + child;
        frames.add(new long[] {hash ^ (hash >>> 29), 0L, 0L});
        U = frames.get(frames.size() - 1)[0];
    }

    private long nextSlot() {
        long[] frame = frames.get(frames.size() - 1);
        return frame[0] * 7919L + ++frame[2];
    }
}
