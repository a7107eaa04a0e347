package unnamed;

/**
 * Small actions; kind 5 is the initializer that makes the ChangeHandler from the repository. Kind 2
 * is the labelled click of SemanticsWriter variant 1: it toggles, handing its callback the
 * opposite of the current flag, and reports the click handled.
 */
public final class ActionLambda implements Producer {
    public final byte kind;
    public final Object target;
    public boolean flag;

    public ActionLambda(boolean flag, Callback callback, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = callback;
    }

    public ActionLambda(SettingsRepository repository, byte kind) {
        this.kind = kind;
        this.target = repository;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((Callback) target).invoke(!flag);
                return Boolean.TRUE;
            default:
                return new ChangeHandler((SettingsRepository) target);
        }
    }
}
