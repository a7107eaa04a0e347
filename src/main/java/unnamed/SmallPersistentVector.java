package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Immutable list of at most 32 elements in one flat array. Every change returns a new instance,
 * and growth past 32 yields a PersistentVector.
 */
public final class SmallPersistentVector extends PersistentListBase {
    /**
     * Shared by every operation that leaves no elements.
     */
    public static final SmallPersistentVector EMPTY = new SmallPersistentVector(new Object[0]);
    public final Object[] elements;

    public SmallPersistentVector(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentListBase addAt(int i, Object obj) {
        Object[] objArr = this.elements;
        IndexChecks.checkPositionIndex(i, objArr.length);
        if (i == objArr.length) {
            return addElement(obj);
        }
        // Under 32: copy the prefix, shift the suffix right by one, then insert.
        if (objArr.length < 32) {
            Object[] objArr2 = new Object[objArr.length + 1];
            ArrayUtils.copyIntoDefault(objArr, objArr2, 0, i, 6);
            ArrayUtils.copyInto(objArr, objArr2, i + 1, i, objArr.length);
            objArr2[i] = obj;
            return new SmallPersistentVector(objArr2);
        }
        // At 32 the copy keeps length 32, so inserting pushes the last element out and it becomes
        // the tail's first. Inserting at 5 gives a 32-element root, a tail holding the old element
        // 31, and size 33.
        Object[] objArr3 = Arrays.copyOf(objArr, objArr.length);
        ArrayUtils.copyInto(objArr, objArr3, i + 1, i, objArr.length - 1);
        objArr3[i] = obj;
        Object[] tail = new Object[32];
        tail[0] = objArr[31];
        return new PersistentVector(objArr3, tail, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase addElement(Object obj) {
        Object[] objArr = this.elements;
        if (objArr.length < 32) {
            Object[] copyOf = Arrays.copyOf(objArr, objArr.length + 1);
            copyOf[objArr.length] = obj;
            return new SmallPersistentVector(copyOf);
        }
        // Appending to a full array makes it the root, with the new element first in the tail and
        // size 33.
        Object[] tail = new Object[32];
        tail[0] = obj;
        return new PersistentVector(objArr, tail, objArr.length + 1, 0);
    }

    @Override
    public final PersistentListBase addAllElements(Collection collection) {
        Object[] objArr = this.elements;
        // A result that fits in 32 stays flat; larger ones go through the builder.
        if (objArr.length + collection.size() <= 32) {
            Object[] copyOf = Arrays.copyOf(objArr, collection.size() + objArr.length);
            int length = objArr.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copyOf[length] = it.next();
                length++;
            }
            return new SmallPersistentVector(copyOf);
        }
        PersistentVectorBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    /**
     * Copies lazily at the first removed element, then length3 is the write position for kept
     * ones. Nothing removed returns this; everything removed returns EMPTY.
     */
    @Override
    public final PersistentListBase removeAllMatching(Function1 filter) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        int length2 = objArr.length;
        boolean copied = false;
        int length3 = length;
        for (int i = 0; i < length2; i++) {
            Object obj = objArr[i];
            if (((Boolean) filter.invoke(obj)).booleanValue()) {
                if (!copied) {
                    objArr = Arrays.copyOf(objArr, objArr.length);
                    copied = true;
                    length3 = i;
                }
            } else if (copied) {
                objArr[length3] = obj;
                length3++;
            }
        }
        if (length3 == this.elements.length) {
            return this;
        }
        if (length3 == 0) {
            return EMPTY;
        }
        return new SmallPersistentVector(ArrayUtils.copyOfRange(objArr, 0, length3));
    }

    @Override
    public final PersistentListBase removeAtIndex(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkElementIndex(i, objArr.length);
        // Removing the only element returns the shared EMPTY.
        if (objArr.length == 1) {
            return EMPTY;
        }
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length - 1);
        // Elements after i shift left by one.
        ArrayUtils.copyInto(objArr, copyOf, i, i + 1, objArr.length);
        return new SmallPersistentVector(copyOf);
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, getSize());
        return this.elements[i];
    }

    @Override
    public final PersistentListBase setElement(int i, Object obj) {
        IndexChecks.checkElementIndex(i, getSize());
        Object[] objArr = this.elements;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        copyOf[i] = obj;
        return new SmallPersistentVector(copyOf);
    }

    @Override
    public final int indexOf(Object obj) {
        return ArrayUtils.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        Object[] objArr = this.elements;
        objArr.getClass();
        // Null is found by identity, anything else by equals, searching from the end.
        if (obj == null) {
            for (int length = objArr.length - 1; length >= 0; length--) {
                if (objArr[length] == null) {
                    return length;
                }
            }
            return -1;
        }
        for (int length2 = objArr.length - 1; length2 >= 0; length2--) {
            if (obj.equals(objArr[length2])) {
                return length2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] objArr = this.elements;
        IndexChecks.checkPositionIndex(i, objArr.length);
        return new ArrayListIterator(objArr, i, objArr.length);
    }
}
