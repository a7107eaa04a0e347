package unnamed;

import android.view.View;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    /** The view's holder, made on first use. */
    public static InsetsHolder forView(View view) {
        synchronized (InsetsHolder.viewHolders) {
            return InsetsHolder.viewHolders.computeIfAbsent(view, v -> new InsetsHolder());
        }
    }
}
