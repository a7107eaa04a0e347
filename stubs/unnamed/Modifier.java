// Stands in for the compose UI engine: a modifier; then chains another after this one.
package unnamed;

import java.util.List;

public interface Modifier {
    default Modifier then(Modifier other) {
        return other == ModifierBase.EMPTY ? this : new ModifierElement("chain", this, other);
    }

    /** Adds this modifier's elements to out, outermost first. */
    void collect(List<ModifierElement> out);
}
