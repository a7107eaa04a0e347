// Stands in for the compose UI engine: an updater that sets one property (measure policy, locals, key hash, modifier) on the current node.
package unnamed;

public final class NodeSetter implements Function2 {
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode target = (LayoutNode) node;
        switch (kind) {
            case 0:
                target.policy = value;
                break;
            case 1:
                target.locals = (CompositionLocals) value;
                break;
            case 2:
                target.keyHash = (Integer) value;
                break;
            default:
                target.modifier = (Modifier) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
