package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Immutable list: every change returns a new list and leaves this one as it was. Reads come from
 * AbstractList over get and size; the list's own mutators throw UnsupportedOperationException.
 */
public abstract class PersistentListBase extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public abstract PersistentListBase addAt(int index, Object element);

    public abstract PersistentListBase addElement(Object element);

    public abstract PersistentListBase addAllElements(Collection elements);

    public abstract Builder builder();

    /** Removes every element for which the predicate returns true. */
    public abstract PersistentListBase removeAllMatching(Function1 predicate);

    public abstract PersistentListBase removeAtIndex(int index);

    public abstract PersistentListBase setElement(int index, Object element);

    /** Collects additions to a list and builds the persistent list that holds them. */
    public interface Builder {
        boolean addAll(Collection elements);

        PersistentListBase build();
    }
}
