/*
 * get either reads the tail or walks the trie five index bits per level. Appends go through
 * PersistentVectorBuilder, setElement copies one path from root to leaf, and inserts or removals
 * rebuild from a flat copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Persistent list of more than 32 elements: a trie of 32-wide nodes under root (rootShift is 0 when
 * root is one leaf, 5 more per level) holding the first ((size - 1) & ~31) elements, and a tail of
 * the rest. Changes copy only the arrays they touch.
 */
public final class PersistentVector extends PersistentListBase {
    private final Object[] root;
    private final Object[] tail;
    private final int size;
    private final int rootShift;

    public PersistentVector(Object[] root, Object[] tail, int size, int rootShift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.rootShift = rootShift;
    }

    @Override
    public int getSize() {
        return size;
    }

    private int rootSize() {
        // For example, size 70 gives 69 & ~31 = 64, so indices 0 to 63 sit in the trie and 64 to
        // 69 in the tail. Size 64 gives 32, so the tail is never empty.
        return (size - 1) & ~31;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size);
        if (index >= rootSize()) {
            return tail[index & 31];
        }
        Object[] node = root;
        // Each level takes five index bits, highest first. With rootShift 5, index 40 goes to
        // root[1] and then slot 8 of that leaf.
        for (int shift = rootShift; shift > 0; shift -= 5) {
            node = (Object[]) node[(index >> shift) & 31];
        }
        return node[index & 31];
    }

    @Override
    public PersistentListBase addElement(Object element) {
        // Even a single append uses a fresh builder, which may push the full tail into the trie
        // and add a level.
        PersistentVectorBuilder builder = builder();
        builder.add(element);
        return builder.build();
    }

    @Override
    public PersistentListBase addAllElements(Collection elements) {
        PersistentVectorBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, root, tail, rootShift);
    }

    // Inserting or removing shifts every later element, so these rebuild from a flat copy; a
    // result of 32 or fewer comes back as a SmallPersistentVector.
    @Override
    public PersistentListBase addAt(int index, Object element) {
        IndexChecks.checkPositionIndex(index, size);
        ArrayList elements = new ArrayList(this);
        elements.add(index, element);
        return SmallPersistentVector.EMPTY.addAllElements(elements);
    }

    @Override
    public PersistentListBase removeAtIndex(int index) {
        IndexChecks.checkElementIndex(index, size);
        ArrayList elements = new ArrayList(this);
        elements.remove(index);
        return SmallPersistentVector.EMPTY.addAllElements(elements);
    }

    @Override
    public PersistentListBase removeAllMatching(Function1 predicate) {
        ArrayList elements = new ArrayList(this);
        // When nothing matches, this same instance is returned instead of a rebuilt copy.
        if (!elements.removeIf(element -> (Boolean) predicate.invoke(element))) {
            return this;
        }
        return SmallPersistentVector.EMPTY.addAllElements(elements);
    }

    @Override
    public PersistentListBase setElement(int index, Object element) {
        IndexChecks.checkElementIndex(index, size);
        if (index >= rootSize()) {
            // Only the tail is cloned; the root is shared with the old vector, which keeps its own
            // tail.
            Object[] newTail = tail.clone();
            newTail[index & 31] = element;
            return new PersistentVector(root, newTail, size, rootShift);
        }
        return new PersistentVector(setIn(root, rootShift, index, element), tail, size, rootShift);
    }

    private static Object[] setIn(Object[] node, int shift, int index, Object element) {
        Object[] copy = node.clone();
        int slot = (index >> shift) & 31;
        // setIn copies one node per level down to the leaf, and every untouched sibling stays
        // shared with the original trie.
        copy[slot] = shift == 0 ? element : setIn((Object[]) node[slot], shift - 5, index, element);
        return copy;
    }
}
