package unnamed;

/**
 * Hash map with linear probing over keys and values (a null key marks a free slot). findInsertIndex finds a
 * key's slot, or reserves a free one for it and returns its complement, where the caller stores the
 * key and value.
 */
public final class ProbingHashMap {
    public Object[] keys;
    public Object[] values;
    private int size;

    public ProbingHashMap(int expectedSize) {
        int capacity = 8;
        while (capacity * 3 / 4 < expectedSize) {
            capacity *= 2;
        }
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    private static int slot(Object key, int mask) {
        int hash = key.hashCode() * -862048943;
        return (hash ^ (hash >>> 16)) & mask;
    }

    public int findInsertIndex(Object key) {
        if ((size + 1) * 4 > keys.length * 3) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            keys = new Object[oldKeys.length * 2];
            values = new Object[oldKeys.length * 2];
            for (int i = 0; i < oldKeys.length; i++) {
                if (oldKeys[i] != null) {
                    int index = slot(oldKeys[i], keys.length - 1);
                    while (keys[index] != null) {
                        index = (index + 1) & (keys.length - 1);
                    }
                    keys[index] = oldKeys[i];
                    values[index] = oldValues[i];
                }
            }
        }
        int index = slot(key, keys.length - 1);
        while (keys[index] != null) {
            if (keys[index].equals(key)) {
                return index;
            }
            index = (index + 1) & (keys.length - 1);
        }
        size++;
        return ~index;
    }
}
