// Stands in for the compose UI engine: the composer. Plain, with no recomposition scopes: every
// composable it is handed runs, nodes opened by startNode/createNode and closed by end(true) build a
// fresh tree on each pass, groups opened by startReplaceGroup and closed by end(false) only scope the
// slots, and the remembered-value and changed calls read and write slots kept across passes under the
// key of the enclosing groups.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;

public final class ComposeContext {
    /** Whether nodes are being inserted: always, since each pass builds a new tree. */
    public final boolean inserting = true;
    /** The compound key of the innermost group or node. */
    public long compoundKeyHash;
    public final Context context;
    private final HashMap<Long, Object> slots = new HashMap<>();
    private final ArrayList<long[]> frames = new ArrayList<>();
    private final ArrayList<LayoutNode> nodes = new ArrayList<>();
    private CompositionLocals locals = new CompositionLocals(null, null, null);
    private long lastSlot;

    public ComposeContext(Context context) {
        this.context = context;
    }

    /** Runs content (composer, flags) into a new root node and returns it. */
    public LayoutNode compose(Function2 content) {
        LayoutNode root = new LayoutNode();
        frames.clear();
        nodes.clear();
        nodes.add(root);
        frames.add(new long[] {0L, 0L, 0L});
        compoundKeyHash = 0L;
        content.invoke(this, 0);
        return root;
    }

    public boolean shouldExecute(int parameter, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    /** Opens a group under key. */
    public void startReplaceGroup(int key) {
        push(key);
    }

    /** Opens a node; createNode then creates it. */
    public void startNode() {
        push(-1);
    }

    public void createNode(Producer factory) {
        LayoutNode node = (LayoutNode) factory.invoke();
        currentNode().children.add(node);
        nodes.add(node);
    }

    /** Reuses the node in place; never reached, as every pass inserts. */
    public void useNode() {
    }

    /** Closes the innermost node (true) or group (false). */
    public void end(boolean node) {
        frames.remove(frames.size() - 1);
        compoundKeyHash = frames.get(frames.size() - 1)[0];
        if (node) {
            nodes.remove(nodes.size() - 1);
        }
    }

    public CompositionLocals currentLocals() {
        return locals;
    }

    /** The current value of a composition local. */
    public Object consume(Object local) {
        return locals.get(local);
    }

    /** Runs content (composer, flags) with local set to value. */
    public void provide(Object local, Object value, Function2 content) {
        CompositionLocals saved = locals;
        locals = new CompositionLocals(saved, local, value);
        try {
            content.invoke(this, 0);
        } finally {
            locals = saved;
        }
    }

    /** The remembered value of the next slot, or SentinelHolder.EMPTY when it holds none. */
    public Object rememberedValue() {
        lastSlot = nextSlot();
        Object value = slots.get(lastSlot);
        return value == null && !slots.containsKey(lastSlot) ? SentinelHolder.EMPTY : value;
    }

    /** Stores value in the slot rememberedValue just read. */
    public void updateRememberedValue(Object value) {
        slots.put(lastSlot, value);
    }

    /** Whether value differs from the one the next slot held; the slot keeps the new one. */
    public boolean changed(Object value) {
        long slot = nextSlot();
        boolean known = slots.containsKey(slot);
        Object old = slots.put(slot, value);
        return !known || !ObjectsUtil.areEqual(old, value);
    }

    public boolean changedInstance(Object value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public String getString(int id, Object... args) {
        return args.length == 0 ? context.getString(id) : context.getString(id, args);
    }

    /** The node being emitted into: the innermost open node. */
    public LayoutNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Opens a node of the given kind; close it with end(true). */
    public LayoutNode open(String kind, Modifier modifier) {
        startNode();
        createNode(ProviderHolder.DEFAULT);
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
        compoundKeyHash = frames.get(frames.size() - 1)[0];
    }

    private long nextSlot() {
        long[] frame = frames.get(frames.size() - 1);
        return frame[0] * 7919L + ++frame[2];
    }
}
