package unnamed;

/** Node that consumes insets for its content; a change of insets lays its view out again. */
public class InsetsConsumerNode extends ModifierNode {
    public WindowInsetsSpec insets;

    public InsetsConsumerNode(WindowInsetsSpec insets) {
        this.insets = insets;
    }

    public void onInsetsChanged() {
        NodeUtils.requireView(this).requestLayout();
    }
}
