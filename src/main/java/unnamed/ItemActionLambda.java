package unnamed;

/** A level item's trailing mark (kind 10): a check on the level now chosen. */
public final class ItemActionLambda implements Function2 {
    public final LogLevel current;
    public final LogLevel item;
    public final byte kind;

    public ItemActionLambda(LogLevel current, LogLevel item, byte kind) {
        this.current = current;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (current == item) {
            TextFactory.text("\u2713", (ComposeContext) composer);
        }
        return Unit.INSTANCE;
    }
}
