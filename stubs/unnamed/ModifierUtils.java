// Stands in for the compose UI engine: materialising a modifier for a node, and the click modifier.
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** The modifier as the node keeps it; the plain composer has nothing to materialise. */
    public static sv0 resolve(ComposeContext composer, sv0 modifier) {
        return modifier;
    }

    public static sv0 clickable(sv0 modifier, Producer onClick) {
        return ModifierElement.then(modifier, "click", onClick, null);
    }
}
