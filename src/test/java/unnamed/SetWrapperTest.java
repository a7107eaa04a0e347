/*
 * Drives SetWrapper over a HashSlotSet through bulk adds, removes and retains as the table grows,
 * null elements, equality, removal through the iterator, and add/remove churn, comparing results
 * with java.util.HashSet.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SetWrapperTest {
    @Test
    public void operationsAgreeAcrossGrowth() {
        SetWrapper set = new SetWrapper(new HashSlotSet());
        // Numbers 0 to 199, as the later contains(200) check implies.
        List<Object> numbers = SmallPersistentVectorTest.range(200);
        assertTrue(set.addAll(numbers));
        // Returns false because both elements are already present.
        assertFalse(set.addAll(asList(3, 150)));
        // Null is stored as an element, taking the size to 201.
        assertTrue(set.addAll(asList(3, null)));
        assertTrue(set.size() == 201 && set.containsAll(numbers) && set.contains(null) && !set.contains(200));
        // removeAll probes the metadata groups itself
        assertTrue(set.removeAll(asList(null, 0, 7, 199, 500)));
        // Nothing in this list is left to remove, so it returns false.
        assertFalse(set.removeAll(asList(0, 500)) || set.contains(7) || set.contains(null));
        // Keeping 0 to 19 leaves 1 to 19 without 7, that is 18 elements, matching the toArray
        // length below.
        assertTrue(set.retainAll(numbers.subList(0, 20)));
        HashSet<Object> expected = new HashSet<>(numbers.subList(1, 20));
        expected.remove(7);
        assertEquals(expected, new HashSet<>(asList(set.toArray())));
        // Matches HashSet's hash, the sum of the element hashes.
        assertEquals(expected.hashCode(), set.hashCode());
        assertEquals(18, set.toArray(new Integer[0]).length);
        // 7 was removed earlier, so only 8 is removed here.
        assertTrue(!set.remove(7) && set.remove(8) && !set.contains(8));
        set.clear();
        assertTrue(set.isEmpty() && !set.iterator().hasNext() && set.add("x") && !set.add("x"));
        assertEquals("[x]", set.toString());
    }

    @Test
    public void equalityIteratorRemovalAndDeletedSlots() {
        HashSlotSet slots = new HashSlotSet();
        SetWrapper a = new SetWrapper(slots);
        SetWrapper b = new SetWrapper(new HashSlotSet());
        a.addAll(asList("p", "q", "r"));
        b.addAll(asList("r", "q", "p"));
        assertEquals(a, b);
        // The test expects a java.util.HashSet with the same elements not to be equal to the
        // wrapper.
        assertNotEquals(a, new HashSet<>(b));
        b.remove("p");
        assertNotEquals(a, b);
        for (Iterator it = a.iterator(); it.hasNext(); ) {
            if ("q".equals(it.next())) {
                it.remove();
            }
        }
        // churn leaves deleted slots: they are reclaimed without growing
        for (int i = 0; i < 1000; i++) {
            assertTrue(a.add(i) && a.remove(i));
        }
        // After 1000 add/remove pairs the capacity stays below 64.
        assertTrue(slots.capacity < 64);
        assertEquals(new HashSet<>(asList("p", "r")), new HashSet<>(a));
    }
}
