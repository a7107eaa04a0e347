package unnamed;

/** The logs menu's items: one per capture level, the store's level checked; a pick closes the menu. */
public final class LogsMenuContent implements Function3 {
    public final Function1 onMenuSelect;
    public final Function1 setMenuExpanded;
    public final LogActions logActions;

    public LogsMenuContent(Function1 onMenuSelect, Function1 setMenuExpanded, LogActions logActions) {
        this.onMenuSelect = onMenuSelect;
        this.setMenuExpanded = setMenuExpanded;
        this.logActions = logActions;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object flags) {
        return new ComposeSwitchLambda(setMenuExpanded, onMenuSelect, logActions.captureLevel()).invoke(scope, composer, flags);
    }
}
