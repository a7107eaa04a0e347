package unnamed;

import android.view.View;

public final class InsetsListenerCompat {
    private InsetsListenerCompat() {
    }

    /** Sets or (null) removes the view's window insets listener. */
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
