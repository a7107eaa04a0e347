package unnamed;

import io.github.gythialy.sporteditor.ui.MainActivity;

/** Posted to the main looper: wires the back dispatcher to the activity's window (kind 1). */
public final class DispatcherSetup implements Runnable {
    public final byte kind;
    public final MainActivity activity;
    public final BackDispatcher dispatcher;

    public DispatcherSetup(MainActivity activity, BackDispatcher dispatcher, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.setInvokedDispatcher(activity.getOnBackInvokedDispatcher());
    }
}
