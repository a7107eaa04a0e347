package unnamed;

/** State of a dismissable item: visible until dismissed. */
public final class ItemState {
    public final ValueState visible = RuntimeHelpers.stateOf(Boolean.TRUE);
}
