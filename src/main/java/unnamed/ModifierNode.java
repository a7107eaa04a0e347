package unnamed;

import android.view.View;

/**
 * A node of a modifier chain. The host attaches it to the view showing its tree and detaches it
 * again; onAttach and onDetach run while the view is known. Reads a node observes stop being
 * observed on detach.
 */
public abstract class ModifierNode {
    public boolean isAttached;
    public View view;

    public final void attach(View view) {
        this.view = view;
        this.isAttached = true;
        onAttach();
    }

    public final void detach() {
        onDetach();
        this.isAttached = false;
        if (this instanceof ReadObserver) {
            NodeObservers.stopObserving((ReadObserver) this);
        }
        this.view = null;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
