package unnamed;

import java.util.Arrays;

/** Growable list of objects: content holds size elements. */
public final class ObjectList {
    public Object[] content;
    public int size;

    public ObjectList(int capacity) {
        this.content = capacity == 0 ? EmptyArrays.EMPTY : new Object[capacity];
    }

    /** Appends element, doubling the array when it is full. */
    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
    }
}
