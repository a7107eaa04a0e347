package unnamed;

import io.github.gythialy.sporteditor.ui.MainActivity;

/** Context listener: once the activity has its context, wires the back dispatcher to its window. */
public final class DispatcherAttach implements Function1 {
    public final BackDispatcher dispatcher;
    public final MainActivity activity;

    public DispatcherAttach(BackDispatcher dispatcher, MainActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object context) {
        dispatcher.setInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        return Unit.INSTANCE;
    }
}
