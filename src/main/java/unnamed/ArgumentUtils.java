package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List and argument helpers shared by the app and the toolkit. */
public final class ArgumentUtils {

    private ArgumentUtils() {
    }

    /** A new list of the items followed by the others. */
    public static ArrayList concat(Collection items, Iterable others) {
        ArrayList result = new ArrayList(items);
        for (Object other : others) {
            result.add(other);
        }
        return result;
    }

    /**
     * Joins the items' texts with separator between them, inside prefix and postfix; mask marks
     * the defaulted arguments, and a null one reads as its default ("" or String.valueOf).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator == null ? ", " : separator);
            }
            first = false;
            sb.append(transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }

    /** A new list of the last n items of list (all of them when it is shorter). */
    public static List takeLast(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        return new ArrayList(list.subList(Math.max(0, list.size() - n), list.size()));
    }

    /** A new list of the items followed by item. */
    public static ArrayList plus(Collection items, Object item) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(item);
        return result;
    }
}
