/*
 * Walks a fixed array as a read-only list iterator: next reads and then advances, previous steps
 * back and then reads, and every change method throws.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Read-only list iterator over the first size elements of an array, starting at index. */
public final class ArrayListIterator implements ListIterator {
    private final Object[] elements;
    private final int size;
    /**
     * The cursor sits between elements; e.g. at 2 with size 3, next gives elements[2] and moves to
     * 3, then previous gives elements[2] again.
     */
    private int index;

    public ArrayListIterator(Object[] elements, int index, int size) {
        this.elements = elements;
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        // Only size bounds forward steps, so entries past size are never read.
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elements[index++];
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elements[--index];
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
