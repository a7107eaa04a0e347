// Stands in for the compose UI engine: materialising a modifier for a node.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** The modifier as the node keeps it; the plain composer has nothing to materialise. */
    public static Modifier resolve(ComposeContext composer, Modifier modifier) {
        return modifier;
    }
}
