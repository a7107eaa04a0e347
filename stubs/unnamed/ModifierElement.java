// Stands in for the compose UI engine: one modifier element (padding, size, fill, weight, align, background, clip, click, offset, scroll) with its values.
package unnamed;

import java.util.List;

public class ModifierElement implements Modifier {
    public final String kind;
    public final Object first;
    public final Object second;
    public final float[] values;

    public ModifierElement(String kind, Object first, Object second, float... values) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.values = values;
    }

    /** Chains element after modifier. */
    public static Modifier then(Modifier modifier, String kind, Object first, Object second, float... values) {
        return modifier.then(new ModifierElement(kind, first, second, values));
    }

    @Override
    public void collect(List<ModifierElement> out) {
        if (kind.equals("chain")) {
            ((Modifier) first).collect(out);
            ((Modifier) second).collect(out);
        } else {
            out.add(this);
        }
    }
}
