/*
 * Exercises small runtime helpers directly: a provider switch that groups key entries in a probing
 * hash map, key holder equality and hashing, property references that read a receiver by kind, a
 * gesture adapter's receiver, and precondition helpers that throw with the given message.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class RuntimePiecesTest {
    @Test
    public void providerSwitchKind2GroupsEntriesByIntOrJoinedKey() {
        // Entries with a null second part group under their int; those with a string group under a
        // PairKey of both.
        KeyInfo a = new KeyInfo(1, null), b = new KeyInfo(2, null), c = new KeyInfo(1, null), d = new KeyInfo(1, "x"), e = new KeyInfo(1, "y");
        ArrayList<Object> entries = new ArrayList<>(asList(a, b, c, d, e, new KeyInfo(1, "x"), new KeyInfo(1, null)));
        // Adds 20 distinct ints, giving 24 groups in all: 1, 2, (1,x), (1,y) and 100 to 119.
        for (int i = 0; i < 20; i++) {
            entries.add(new KeyInfo(100 + i, null));
        }
        ProbingHashMap map = ((MultiValueMap) new ProviderSwitch(new PendingKeys(entries), (byte) 2).invoke()).map;
        // A group with several entries is an ObjectList whose content array can be longer than its
        // size, so only the first size slots are compared.
        ObjectList ones = (ObjectList) map.values[map.findInsertIndex(1)];
        assertEquals(asList(a, c, entries.get(6)), asList(ones.content).subList(0, ones.size));
        ObjectList xs = (ObjectList) map.values[map.findInsertIndex(new PairKey(1, "x"))];
        assertEquals(asList(d, entries.get(5)), asList(xs.content).subList(0, xs.size));
        // A group with one entry stores the entry itself, not a list; entries.get(26) is the last
        // added key, 119.
        assertEquals(asList(b, e, entries.get(26)), asList(map.values[map.findInsertIndex(2)], map.values[map.findInsertIndex(new PairKey(1, "y"))], map.values[map.findInsertIndex(119)]));
        // An absent key gives a negative index.
        assertTrue(map.findInsertIndex(3) < 0);
        Key key = new Key() {
        };
        assertEquals(new KeyHolder(key), new KeyHolder(key));
        // The holder's hash is 31 times the key's hash.
        assertEquals(31 * key.hashCode(), new KeyHolder(key).hashCode());
        assertNotEquals(new KeyHolder(key), new KeyHolder(new Key() {
        }));
        // The test expects a holder with a null key to throw when compared.
        assertThrows(NullPointerException.class, () -> new KeyHolder(null).equals(new KeyHolder(key)));
    }

    @Test
    public void kindedPropertyRefsReadTheReceiverAndGestureAdapterBindsTheCallbacks() {
        ValueState state = new ValueState(0);
        for (byte kind : new byte[] {0, 1, 5}) {
            // Kinds 0, 1 and 5 all read the current value through the receiver, and
            // computeReflected returns the reference itself.
            KindedPropertyRef ref = new KindedPropertyRef(state, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0, kind);
            state.setValue(40 + kind);
            assertEquals(40 + kind, ref.invoke());
            assertSame(ref, ref.computeReflected());
        }
        // Kind 2 yields the receiver class's simple name.
        assertEquals("ValueState", new KindedPropertyRef(state, ValueState.class, "name", "", 0, (byte) 2).get());
        // Kind 1 on a String receiver throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new KindedPropertyRef("s", String.class, "value", "", 0, (byte) 1).get());
        GestureCallbacks callbacks = new GestureCallbacks() {
            public void onStart() {
            }

            public void onUpdate() {
            }

            public void onEnd() {
            }
        };
        assertSame(callbacks, new GestureAdapter(callbacks, 0).receiver);
    }

    @Test
    public void preconditionsThrowWithTheGivenMessage() {
        // require throws IllegalArgumentException and check throws IllegalStateException, each
        // carrying the given message.
        assertEquals("arg", assertThrows(IllegalArgumentException.class, () -> Preconditions.require("arg")).getMessage());
        assertEquals("state", assertThrows(IllegalStateException.class, () -> Preconditions.check("state")).getMessage());
    }
}
