// Stands in for the compose UI engine: holds the default layout-node factory.
package unnamed;

public final class ProviderHolder {
    public static final NodeFactory DEFAULT = new NodeFactory();

    private ProviderHolder() {
    }
}
