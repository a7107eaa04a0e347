package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyInto called with default arguments: startIndex is 0, and mask bit 2 marks
     * destinationOffset as defaulted to 0 as well.
     */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** First index of element (null matched by identity, others by equals), or -1. */
    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (ObjectsUtil.areEqual(element, array[i])) {
                return i;
            }
        }
        return -1;
    }
}
