package unnamed;

/** A button's label (kind 0): the text in the theme's body style. */
public final class LabelLambda implements Function3 {
    public final String label;
    public final byte kind;

    public LabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        TextFactory.text(label, (ComposeContext) composer);
        return Unit.INSTANCE;
    }
}
