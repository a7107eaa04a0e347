package unnamed;

import java.util.Collection;

public final class ObjectsUtil {
    /** The logs page's action row: copy, share and clear, each drawn as its word. */
    public static final ComposableBlock FIRST = ComposeHelpers.word(StringRes.ACTION_COPY);
    public static final ComposableBlock SECOND = ComposeHelpers.word(StringRes.ACTION_SHARE);
    public static final ComposableBlock THIRD = ComposeHelpers.word(StringRes.ACTION_CLEAR);

    private ObjectsUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The elements in iteration order (not through toArray, which may be built on this). */
    public static Object[] copyToArray(Collection collection) {
        Object[] all = new Object[collection.size()];
        int i = 0;
        for (Object element : collection) {
            all[i++] = element;
        }
        return all;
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
