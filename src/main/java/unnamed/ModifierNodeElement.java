package unnamed;

/**
 * Modifier element: creates its node, or updates a node an equal-typed element created before so
 * the node is kept.
 */
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
