package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationCompat {
    private InsetsAnimationCompat() {
    }

    /** Sets or (null) removes the view's insets animation callback, where the platform has one. */
    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        if (ViewCompatState.version >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
