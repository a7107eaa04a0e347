// Stands in for the compose UI engine: the entries of an enum as a list.
package unnamed;

import java.util.AbstractList;

public final class EnumEntries extends AbstractList {
    private final Enum[] values;

    public EnumEntries(Enum[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
