// Stands in for the compose UI engine: materialising a modifier for a node.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** The modifier as the node keeps it; the plain composer has nothing to materialise. */
    public static sv0 resolve(ComposeContext composer, sv0 modifier) {
        return modifier;
    }
}
