package unnamed;

/** A semantics action: an optional label and the action, which returns whether it was handled. */
public final class LabeledAction {
    public final String label;
    public final Producer action;

    public LabeledAction(String label, Producer action) {
        this.label = label;
        this.action = action;
    }
}
