/*
 * Adapts a HashSlotSet to java.util.Set. Reads go to source and writes go to target, and the
 * constructor sets both to the same set, so every change is visible to every read. Most operations
 * delegate directly. addAll and removeAll report a change by comparing the set's size before and
 * after. removeAll repeats the set's own open-addressing lookup inline: it probes eight metadata
 * bytes at a time for each element.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetWrapper implements MutableSetMarker, Set, SetMarker {
    public final HashSlotSet source;
    public final HashSlotSet target;

    public SetWrapper(HashSlotSet hashSet) {
        this.source = hashSet;
        this.target = hashSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.target.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Iterable iterable = collection;
        HashSlotSet hashSet = this.target;
        // Duplicates and elements already present leave size unchanged, so the method returns
        // false when nothing new was added.
        int sizeBefore = hashSet.size;
        for (Object element : iterable) {
            hashSet.plusAssign(element);
        }
        return sizeBefore != hashSet.size;
    }

    @Override
    public final void clear() {
        this.target.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!this.source.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another SetWrapper whose backing sets are equal; a plain Set with the same
        // elements is not equal.
        if (obj == null || obj.getClass() != SetWrapper.class) {
            return false;
        }
        return this.source.equals(((SetWrapper) obj).source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        // Reads the size field directly instead of calling a method.
        return this.source.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.target.remove(obj);
    }

    // probes the set's metadata groups for each element and removes it where found
    @Override
    public final boolean removeAll(Collection collection) {
        Iterable iterable = collection;
        HashSlotSet hashSet = this.target;
        int sizeBefore = hashSet.size;
        Iterator iterator = iterable.iterator();
        nextElement:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // A null element hashes as 0. The hash is scrambled by a multiply, then folded by
            // XORing in its own left shift of 16.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ (hash << 16);
            // The low 7 bits form the tag stored in metadata. The remaining bits, masked by
            // capacity, choose the first group to probe.
            int tag = spread & 0x7f;
            int mask = hashSet.capacity;
            int group = (spread >>> 7) & mask;
            while (true) {
                long[] metadata = hashSet.metadata;
                int word = group >> 3;
                int shift = (group & 7) << 3;
                // Loads 8 metadata bytes starting at group, even when they straddle two longs. The
                // second operand is all ones only when shift is non-zero. This matters because
                // Java masks shift counts, so a shift of 64 would act as a shift of 0 and wrongly
                // OR in the whole next word.
                long slots = (metadata[word] >>> shift) | ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63));
                // Repeats the tag in every byte and XORs it in, so each byte whose metadata equals
                // the tag becomes zero.
                long matches = (tag * 72340172838076673L) ^ slots;
                // The standard zero-byte test sets the high bit of each zero byte. It can flag
                // extra bytes, which is why each candidate is still checked with areEqual.
                long candidates = (matches - 72340172838076673L) & ~matches & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        // The trailing-zero count divided by 8 is the byte offset within the
                        // group; adding group and masking gives the slot index.
                        index = ((Long.numberOfTrailingZeros(candidates) >> 3) + group) & mask;
                        if (!ObjectsUtil.areEqual(hashSet.elements[index], element)) {
                            // Clears the lowest candidate bit so the next iteration tries the next
                            // matching byte.
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // If no byte in the group passes this end-of-chain test, the element may
                        // lie further on, so probing advances by a growing step of 8, 16, 24 and
                        // so on. Otherwise the element is absent and index becomes -1.
                        if ((slots & (~slots << 6) & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            group = (group + probeStep) & mask;
                            break;
                        }
                        index = -1;
                    }
                    if (index >= 0) {
                        hashSet.removeElementAt(index);
                    }
                    // Whether the element was removed or found absent, the loop moves on to the
                    // next element of the collection.
                    continue nextElement;
                }
            }
        }
        // Counts as a change only if at least one element was actually removed.
        return sizeBefore != hashSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.target.retainAll(collection);
    }

    @Override
    public final int size() {
        // Size and toString are read from source, which is the same set that target writes to.
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ObjectsUtil.copyIntoArray(this, array);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    @Override
    public final Object[] toArray() {
        return ObjectsUtil.copyToArray(this);
    }
}
