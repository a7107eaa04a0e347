package unnamed;

import io.github.gythialy.sporteditor.ui.MainActivity;

import java.util.ArrayList;

/**
 * type 0 and type 1 delegate to the MainActivity. Any other value groups the entries of a PendingKeys.
 */
public final class ProviderSwitch implements Producer {
    public final byte type;
    public final Object source;

    public ProviderSwitch(Object source, byte type) {
        this.type = type;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        byte type = this.type;
        Object source = this.source;
        switch (type) {
            case 0:
                return ((MainActivity) source).getKeptObjects();
            case 1:
                return ((MainActivity) source).getKeptObjectFactory();
            default:
                // Groups the entries by their key, collecting duplicates into a list.
                ArrayList arrayList = ((PendingKeys) source).entries;
                int size = arrayList.size();
                ProbingHashMap map = new ProbingHashMap(size);
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    KeyInfo entry = (KeyInfo) arrayList.get(i);
                    Object value = entry;
                    Object objectKey = entry.objectKey;
                    int intKey = entry.key;
                    // Without an object key the key is the plain int key. With one, a PairKey pairs the
                    // two, so entries sharing the int key but differing in the object key stay apart.
                    Object key = objectKey != null ? new PairKey(intKey, entry.objectKey) : intKey;
                    // A negative result means the key is absent, and ~index is its insertion slot;
                    // for example, -3 gives slot 2.
                    int index = map.findInsertIndex(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : map.values[index];
                    // The first entry is stored alone. A second one turns the slot into an ObjectList
                    // holding both, and later ones are appended to it.
                    if (existing != null) {
                        if (existing instanceof ObjectList) {
                            ObjectList list = (ObjectList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            ObjectList list = new ObjectList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (absent) {
                        map.keys[~index] = key;
                        map.values[~index] = value;
                    } else {
                        map.values[index] = value;
                    }
                }
                return new MultiValueMap(map);
        }
    }
}
