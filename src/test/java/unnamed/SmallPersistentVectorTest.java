/*
 * Checks the persistent list that starts from SmallPersistentVector.EMPTY: each operation returns
 * a new list and leaves its receiver unchanged, and bad indices throw. The second test crosses 32
 * elements, where the list becomes a PersistentVector, then filters back under that size and gets
 * a SmallPersistentVector again.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class SmallPersistentVectorTest {
    static List<Object> range(int to) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < to; i++) {
            list.add(i);
        }
        return list;
    }

    @Test
    public void operationsReturnNewListsAndCheckIndices() {
        PersistentListBase abc = SmallPersistentVector.EMPTY.addElement("a").addAllElements(asList("b", "c"));
        assertEquals(asList("a", "x", "b", "c"), abc.addAt(1, "x"));
        assertEquals(asList("a", "y", "c"), abc.setElement(1, "y"));
        assertEquals(asList("a", "c"), abc.removeAtIndex(1));
        // abc plus "b" and null is a, b, c, b, null. Dropping both "b" leaves a, c, null, so null
        // elements reach the predicate and stay in the list.
        assertEquals(asList("a", "c", null), abc.addElement("b").addElement(null).removeAllMatching(e -> "b".equals(e)));
        assertEquals(asList("a", "b", "c"), abc);
        // A filter that removes nothing returns the receiver itself, and one that removes
        // everything returns the shared EMPTY; both are checked by identity.
        assertSame(abc, abc.removeAllMatching(e -> false));
        assertSame(SmallPersistentVector.EMPTY, abc.removeAllMatching(e -> true));
        PersistentListBase abca = abc.addElement("a").addElement(null);
        // abca is a, b, c, a, null: the first "a" is at 0, the last at 3, null is at 4, and an
        // absent element gives -1.
        assertEquals(asList(0, 3, 4, -1), asList(abca.indexOf("a"), abca.lastIndexOf("a"), abca.lastIndexOf(null), abca.lastIndexOf("z")));
        ListIterator it = abc.listIterator(1);
        // Starting from index 1, next yields "b" then "c"; previous returns "c" again and leaves
        // previousIndex at 1.
        assertEquals(asList("b", "c", "c", 1), asList(it.next(), it.next(), it.previous(), it.previousIndex()));
        assertThrows(UnsupportedOperationException.class, () -> it.set("z"));
        assertThrows(IndexOutOfBoundsException.class, () -> abc.addAt(4, "z"));
        assertThrows(IndexOutOfBoundsException.class, () -> abc.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> abc.listIterator(4));
    }

    @Test
    public void past32ElementsAPersistentVectorReadsAddsAndRemoves() {
        PersistentListBase full = SmallPersistentVector.EMPTY.addAllElements(range(32));
        // 32 elements still fit the small form, and the 33rd yields a PersistentVector.
        assertTrue(full instanceof SmallPersistentVector && full.addElement(32) instanceof PersistentVector);
        assertEquals(range(33), full.addElement(32));
        List<Object> expected = range(32);
        expected.add(5, "x");
        assertEquals(expected, full.addAt(5, "x"));
        PersistentListBase big = full.addAllElements(range(1100).subList(32, 1100)); // two trie levels
        assertEquals(range(1101), big.addElement(1100));
        PersistentListBase changed = big.setElement(40, "s").setElement(1090, "t");
        // big still holds 40 at index 40, so setElement left its receiver unchanged.
        assertEquals(asList("s", "t", 40), asList(changed.get(40), changed.get(1090), big.get(40)));
        expected = range(1100);
        expected.remove(500);
        expected.add(3, "y");
        assertEquals(expected, big.removeAtIndex(500).addAt(3, "y"));
        assertEquals(range(30), big.removeAllMatching(e -> (Integer) e >= 30));
        assertTrue(big.removeAllMatching(e -> (Integer) e >= 30) instanceof SmallPersistentVector);
    }
}
