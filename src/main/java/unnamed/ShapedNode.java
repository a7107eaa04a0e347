/*
 * Modifier node holding the parameters for drawing a shape: painter, stroke flag, width, colour
 * and clip flag. filled, cached and invalidated are always true. Callback objects that refer back
 * to this node are created in the constructor. On attach, and again whenever the observed reads
 * change, the node registers a fresh read-observing update, so the observation continues across
 * changes.
 */
package unnamed;

public final class ShapedNode extends ModifierNode implements DrawHandler, ReadObserver {
    public LayerHandle layer;
    public OutlineHandle outline;
    public PathHandle path;
    public PaintHandle paint;
    public PathEffectHandle pathEffect;
    public final PainterSpec painter;
    public final boolean stroked;
    public final float width;
    public final ColorSpec color;
    public final boolean filled;
    public final boolean clipped;
    public final boolean cached;
    public final boolean invalidated;
    public final ShapedNodeAction listener;
    public final ShapedNodeUpdate invalidator;

    public ShapedNode(PainterSpec painter, boolean stroked, float width, ColorSpec color, ShapeStyle shape, boolean clipped) {
        this.painter = painter;
        this.stroked = stroked;
        this.width = width;
        this.color = color;
        this.filled = true;
        this.clipped = clipped;
        this.cached = true;
        this.invalidated = true;
        // The stored listener is the kind-0 action bound to this node.
        this.listener = new ShapedNodeAction(this, (byte) 0);
        new ShapedNodeAction(this, (byte) 2);
        new ShapedNodeAction(this, (byte) 1);
        // The stored invalidator is the kind-1 update. The update used for observing reads is a
        // separate kind-0 instance created on each registration.
        this.invalidator = new ShapedNodeUpdate(this, (byte) 1);
    }

    @Override
    public final void onAttach() {
        // Reads made by the kind-0 update are tracked, and a later change to them leads to
        // onReadsChanged.
        NodeObservers.observeReads(this, new ShapedNodeUpdate(this, (byte) 0));
    }

    @Override
    public final void onReadsChanged() {
        // Registers again with a new kind-0 update so that reads made during this pass are tracked
        // as well.
        NodeObservers.observeReads(this, new ShapedNodeUpdate(this, (byte) 0));
    }
}
