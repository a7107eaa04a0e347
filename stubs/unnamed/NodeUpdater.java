// Stands in for the compose UI engine: applies node setters to the node being emitted.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, ComposeContext composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** Ends the key-hash update; the plain composer applies every set at once, so nothing is left. */
    public static void commit(ComposeContext composer) {
    }
}
