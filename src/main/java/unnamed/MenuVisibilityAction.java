package unnamed;

/** Opens (kind 1) or closes (kind 2) the logs menu through its setter. */
public final class MenuVisibilityAction implements Producer {
    public final Function1 setMenuExpanded;
    public final byte kind;

    public MenuVisibilityAction(Function1 setMenuExpanded, byte kind) {
        this.setMenuExpanded = setMenuExpanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return setMenuExpanded.invoke(kind == 1);
    }
}
