package unnamed;

import io.github.gythialy.sporteditor.ui.MainActivity;

/** Activity callbacks; kind 5 is the back dispatcher's fallback, the activity's own back action. */
public final class ActivityLambda implements Producer {
    public final MainActivity activity;
    public final byte kind;

    public ActivityLambda(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.defaultBack();
        return Unit.INSTANCE;
    }
}
