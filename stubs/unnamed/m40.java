// Stands in for the compose UI engine: the entries of an enum as a list.
package unnamed;

import java.util.AbstractList;

public final class m40 extends AbstractList {
    private final Enum[] values;

    public m40(Enum[] values) {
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
