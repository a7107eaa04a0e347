package unnamed;

/** Opaque drawing object a ShapedNode holds. */
public final class LayerHandle {
}
