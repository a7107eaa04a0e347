package unnamed;

import java.util.Collection;

public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static Object[] copyToArray(Collection collection) {
        return collection.toArray(new Object[0]);
    }

    public static Object[] copyIntoArray(Collection collection, Object[] array) {
        Object[] all = copyToArray(collection);
        if (array.length < all.length) {
            array = (Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), all.length);
        }
        System.arraycopy(all, 0, array, 0, all.length);
        if (array.length > all.length) {
            array[all.length] = null;
        }
        return array;
    }
}
