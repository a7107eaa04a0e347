package unnamed;

/**
 * Hash map with linear probing over keys b and values c (a null key marks a free slot). f finds a
 * key's slot, or reserves a free one for it and returns its complement, where the caller stores the
 * key and value.
 */
public final class ProbingHashMap {
    public Object[] b;
    public Object[] c;
    private int size;

    public ProbingHashMap(int expectedSize) {
        int capacity = 8;
        while (capacity * 3 / 4 < expectedSize) {
            capacity *= 2;
        }
        b = new Object[capacity];
        c = new Object[capacity];
    }

    private static int slot(Object key, int mask) {
        int hash = key.hashCode() * -862048943;
        return (hash ^ (hash >>> 16)) & mask;
    }

    public int f(Object key) {
        if ((size + 1) * 4 > b.length * 3) {
            Object[] oldKeys = b;
            Object[] oldValues = c;
            b = new Object[oldKeys.length * 2];
            c = new Object[oldKeys.length * 2];
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldKeys[i] != null) {
                    int index = slot(oldKeys[i], b.length - 1);
                    while (b[index] != null) {
                        index = (index + 1) & (b.length - 1);
                    }
                    b[index] = oldKeys[i];
                    c[index] = oldValues[i];
                }
            }
        }
        int index = slot(key, b.length - 1);
        while (b[index] != null) {
            if (b[index].equals(key)) {
                return index;
            }
            index = (index + 1) & (b.length - 1);
        }
        size++;
        return ~index;
    }
}
