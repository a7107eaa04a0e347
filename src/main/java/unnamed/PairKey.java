/*
 * A two-part key compared by value, usable in hash maps: hashCode uses the same parts as equals
 * and counts a null part as 0.
 */
package unnamed;

/** A key made of two parts, equal when both parts are. */
public final class PairKey {
    public final Object first;
    public final Object second;

    public PairKey(Object a, Object b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PairKey && ObjectsUtil.areEqual(first, ((PairKey) other).first) && ObjectsUtil.areEqual(second, ((PairKey) other).second);
    }

    @Override
    public int hashCode() {
        // For example, parts that hash to 2 and 3 give 31 * 2 + 3 = 65.
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }
}
