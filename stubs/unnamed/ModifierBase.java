// Stands in for the compose UI engine: the empty modifier every chain starts from.
package unnamed;

import java.util.List;

public final class ModifierBase implements Modifier {
    public static final ModifierBase EMPTY = new ModifierBase();

    private ModifierBase() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }

    @Override
    public void collect(List<ModifierElement> out) {
    }
}
