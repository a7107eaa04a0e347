package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Appends to a vector's trie (root, rootShift) and tail. Arrays are copied before they are written,
 * so the vector it started from never changes. A null root means the tail holds every element.
 */
public final class PersistentVectorBuilder implements PersistentListBase.Builder {
    private Object[] root;
    private Object[] tail;
    private int size;
    private int rootShift;

    public PersistentVectorBuilder(PersistentListBase vector, Object[] root, Object[] tail, int rootShift) {
        this.root = root;
        this.tail = tail;
        this.size = vector.size();
        this.rootShift = rootShift;
    }

    @Override
    public boolean addAll(Collection elements) {
        for (Object element : elements) {
            add(element);
        }
        return !elements.isEmpty();
    }

    public void add(Object element) {
        int rootSize = root == null ? 0 : (size - 1) & ~31;
        int tailSize = size - rootSize;
        if (tailSize < 32) {
            tail = Arrays.copyOf(tail, 32);
            tail[tailSize] = element;
            size++;
            return;
        }
        // The full tail moves into the trie, adding a level when the trie is full.
        if (root == null) {
            root = tail;
        } else if (rootSize == 32 << rootShift) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            newRoot[1] = path(tail, rootShift);
            root = newRoot;
            rootShift += 5;
        } else {
            root = pushTail(root, rootShift, rootSize, tail);
        }
        tail = new Object[32];
        tail[0] = element;
        size++;
    }

    private static Object[] path(Object[] leaf, int shift) {
        if (shift == 0) {
            return leaf;
        }
        Object[] node = new Object[32];
        node[0] = path(leaf, shift - 5);
        return node;
    }

    // Puts leaf at element index rootSize of node, whose children are shift bits apart.
    private static Object[] pushTail(Object[] node, int shift, int rootSize, Object[] leaf) {
        Object[] copy = Arrays.copyOf(node, 32);
        int slot = (rootSize >> shift) & 31;
        if (shift == 5) {
            copy[slot] = leaf;
        } else {
            copy[slot] = copy[slot] == null ? path(leaf, shift - 5) : pushTail((Object[]) copy[slot], shift - 5, rootSize, leaf);
        }
        return copy;
    }

    @Override
    public PersistentListBase build() {
        if (root == null) {
            return size == 0 ? SmallPersistentVector.EMPTY : new SmallPersistentVector(Arrays.copyOf(tail, size));
        }
        return new PersistentVector(root, tail, size, rootShift);
    }
}
