// Stands in for the compose UI engine: the factory the composer calls to create a layout node.
package unnamed;

public final class NodeFactory implements Producer {
    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
