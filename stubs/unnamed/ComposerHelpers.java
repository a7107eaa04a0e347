// Stands in for the compose UI engine: the node companion that composables touch before emitting a node.
package unnamed;

public final class ComposerHelpers {
    public static final ComposerHelpers INSTANCE = new ComposerHelpers();

    private ComposerHelpers() {
    }
}
