package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * The activity's back dispatcher: the newest enabled handler takes a back event, else the
 * fallback runs. On API 33 and up it is wired to the window's back-invoked dispatcher.
 */
public final class BackDispatcher {
    public final Producer fallback;
    public final ArrayList<NavigationHandler> handlers = new ArrayList<>();
    public OnBackInvokedDispatcher invokedDispatcher;

    public BackDispatcher(Producer fallback) {
        this.fallback = fallback;
    }

    public void addHandler(NavigationHandler handler) {
        handlers.add(handler);
    }

    public void onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            NavigationHandler handler = handlers.get(i);
            if (handler.enabled) {
                handler.handleBack();
                return;
            }
        }
        fallback.invoke();
    }

    public void setInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        invokedDispatcher = dispatcher;
        OnBackInvokedCallback callback = this::onBackPressed;
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
