package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;
import java.util.WeakHashMap;

/**
 * The latest system bar insets of one view, shared by every node attached to it. The first attach
 * installs the view's listeners; the nodes count their attaches and the last detach removes them.
 */
public final class InsetsHolder implements View.OnApplyWindowInsetsListener {
    public static final WeakHashMap<View, InsetsHolder> viewHolders = new WeakHashMap<>();

    public int attachCount;
    public Insets systemBars = Insets.NONE;
    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };
    public final WindowInsetsAnimation.Callback animationCallback =
            new WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                @Override
                public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
                    systemBars = insets.getInsets(WindowInsets.Type.systemBars());
                    return insets;
                }
            };

    public void attach(View view) {
        if (this.attachCount++ == 0) {
            InsetsListenerCompat.setListener(view, this);
            InsetsAnimationCompat.setCallback(view, this.animationCallback);
            view.addOnAttachStateChangeListener(this.attachListener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        this.systemBars = insets.getInsets(WindowInsets.Type.systemBars());
        return insets;
    }
}
