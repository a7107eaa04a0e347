package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * Hash set with open addressing. Each slot has a metadata byte: 0x80 empty, 0xFE deleted, 0xFF the
 * sentinel after the last slot, or the element hash's low 7 bits (the tag) when full. The bytes are
 * packed 8 to a long, and the first 7 are cloned after the sentinel so that a group of 8 can be read
 * from any slot. Probing starts at the group chosen by the hash's higher bits and steps 8, 16, 24...
 * slots further; capacity is 2^n - 1 and serves as the index mask.
 */
public final class HashSlotSet {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long LSB = 0x0101010101010101L;
    private static final long MSB = 0x8080808080808080L;

    public int size;
    public int capacity;
    public long[] metadata;
    public Object[] elements;
    // Empty slots that may still be filled before the table grows.
    private int growthLimit;

    public HashSlotSet() {
        initialize(7);
    }

    private void initialize(int newCapacity) {
        capacity = newCapacity;
        metadata = new long[(newCapacity + 15) >> 3];
        Arrays.fill(metadata, MSB);
        writeRaw(newCapacity, SENTINEL);
        elements = new Object[newCapacity];
        // At most 7/8 of the slots fill, so probing always meets an empty slot.
        growthLimit = (newCapacity == 7 ? 6 : newCapacity - newCapacity / 8) - size;
    }

    private static int hash(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ (hash << 16);
    }

    private long group(int index) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        return (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
    }

    private long slot(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeRaw(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private void writeMetadata(int index, long value) {
        writeRaw(index, value);
        if (index < 7) {
            writeRaw(capacity + 1 + index, value);
        }
    }

    boolean isFull(int index) {
        return slot(index) < 0x80;
    }

    private int findIndex(Object element) {
        int hash = hash(element);
        int group = (hash >>> 7) & capacity;
        for (int step = 8; ; step += 8) {
            long slots = group(group);
            long matches = ((hash & 0x7f) * LSB) ^ slots;
            for (long candidates = (matches - LSB) & ~matches & MSB; candidates != 0; candidates &= candidates - 1) {
                int index = ((Long.numberOfTrailingZeros(candidates) >> 3) + group) & capacity;
                if (ObjectsUtil.areEqual(elements[index], element)) {
                    return index;
                }
            }
            if ((slots & (~slots << 6) & MSB) != 0) {
                return -1;
            }
            group = (group + step) & capacity;
        }
    }

    // First empty or deleted slot on the element's probe sequence.
    private int findFreeIndex(int hash) {
        int group = (hash >>> 7) & capacity;
        for (int step = 8; ; step += 8) {
            long slots = group(group);
            long free = slots & (~slots << 7) & MSB;
            if (free != 0) {
                return ((Long.numberOfTrailingZeros(free) >> 3) + group) & capacity;
            }
            group = (group + step) & capacity;
        }
    }

    public boolean add(Object element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        int hash = hash(element);
        int index = findFreeIndex(hash);
        if (growthLimit == 0 && slot(index) != DELETED) {
            // Full: rehash into a larger table, or into one of the same size when deleted slots
            // are what fills it.
            ArrayList live = elementList();
            size = 0;
            initialize(capacity > 8 && live.size() * 32L <= capacity * 25L ? capacity : capacity * 2 + 1);
            live.forEach(this::add);
            index = findFreeIndex(hash);
        }
        if (slot(index) == EMPTY) {
            growthLimit--;
        }
        size++;
        writeMetadata(index, hash & 0x7f);
        elements[index] = element;
        return true;
    }

    private ArrayList elementList() {
        ArrayList list = new ArrayList(size);
        for (int i = 0; i < capacity; i++) {
            if (isFull(i)) {
                list.add(elements[i]);
            }
        }
        return list;
    }

    public void plusAssign(Object element) {
        add(element);
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index >= 0) {
            removeElementAt(index);
        }
        return index >= 0;
    }

    public void removeElementAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
    }

    public boolean retainAll(Collection collection) {
        int sizeBefore = size;
        for (int i = 0; i < capacity; i++) {
            if (isFull(i) && !collection.contains(elements[i])) {
                removeElementAt(i);
            }
        }
        return sizeBefore != size;
    }

    public void clear() {
        size = 0;
        initialize(capacity);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof HashSlotSet && ((HashSlotSet) other).size == size
                && elementList().stream().allMatch(((HashSlotSet) other)::contains);
    }

    /** Sum of the elements' hash codes, null counting 0, so slot order does not matter. */
    @Override
    public int hashCode() {
        return elementList().stream().mapToInt(element -> element == null ? 0 : element.hashCode()).sum();
    }

    @Override
    public String toString() {
        return elementList().toString();
    }
}
