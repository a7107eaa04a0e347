package unnamed;

/** A level item's parts: kind 0 its name, kind 1 a dot in the level's colour. */
public final class ItemLambda implements Function2 {
    public final LogLevel item;
    public final byte kind;

    public ItemLambda(LogLevel item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeContext context = (ComposeContext) composer;
        if (kind == 0) {
            TextFactory.text(context.getString(StringRes.levelLabel(item)), context);
        } else {
            TextFactory.text("\u25CF", null, ComposeHelpers.levelColor(item, context), 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.caption,
                    context, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
