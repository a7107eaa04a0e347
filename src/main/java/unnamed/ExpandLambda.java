package unnamed;

/** A level item's click (kind 6): picks the level, then closes the menu it sits in. */
public final class ExpandLambda implements Producer {
    public final Function1 onSelect;
    public final LogLevel item;
    public final Function1 onItem;
    public final byte kind;

    public ExpandLambda(Function1 onSelect, LogLevel item, Function1 onItem, byte kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onItem.invoke(item);
        onSelect.invoke(false);
        return Unit.INSTANCE;
    }
}
