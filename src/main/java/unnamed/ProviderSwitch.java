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
                return ((MainActivity) source).d();
            case 1:
                return ((MainActivity) source).a();
            default:
                // Groups the entries by their key, collecting duplicates into a list.
                ArrayList arrayList = ((PendingKeys) source).a;
                int size = arrayList.size();
                ProbingHashMap map = new ProbingHashMap(size);
                int size2 = arrayList.size();
                for (int i = 0; i < size2; i++) {
                    KeyInfo entry = (KeyInfo) arrayList.get(i);
                    Object value = entry;
                    Object objectKey = entry.b;
                    int intKey = entry.a;
                    // Without b the key is the plain int a. With b, a PairKey pairs a with b, so
                    // entries sharing a but differing in b stay in separate groups.
                    Object key = objectKey != null ? new PairKey(intKey, entry.b) : intKey;
                    // A negative result means the key is absent, and ~index is its insertion slot;
                    // for example, -3 gives slot 2.
                    int index = map.f(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : map.c[index];
                    // The first entry is stored alone. A second one turns the slot into an ObjectList
                    // holding both, and later ones are appended to it.
                    if (existing != null) {
                        if (existing instanceof ObjectList) {
                            ObjectList listener = (ObjectList) existing;
                            listener.a(value);
                            value = listener;
                        } else {
                            Object[] emptyArray = EmptyArrays.a;
                            ObjectList listener2 = new ObjectList(2);
                            listener2.a(existing);
                            listener2.a(value);
                            value = listener2;
                        }
                    }
                    if (absent) {
                        map.b[~index] = key;
                        map.c[~index] = value;
                    } else {
                        map.c[index] = value;
                    }
                }
                return new MultiValueMap(map);
        }
    }
}
