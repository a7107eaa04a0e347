/*
 * Inset-consuming modifier node that, on attach, attaches a per-view insets holder and lets a
 * callback derive its inset spec from that holder. It reports a change only when the derived spec
 * differs from the current one. On detach it lowers the holder's attach count and removes the
 * holder's view listeners when the count reaches zero.
 */
package unnamed;

import android.view.View;


public final class ViewAttachNode extends InsetsConsumerNode {
    public InsetsHolder insetsHolder;
    public Function1 callback;

    public ViewAttachNode(WindowInsetsSpec insets) {
        super(insets);
    }

    @Override
    public final void onAttach() {
        // requireView ties this node to the view that hosts it; both attach and detach look up the
        // same view.
        View view = NodeUtils.requireView(this);
        InsetsHolder holder = InsetsHolders.forView(view);
        holder.attach(view);
        // The callback must be set before attach. It turns the holder into the inset spec this
        // node should consume.
        WindowInsetsSpec updated = (WindowInsetsSpec) this.callback.invoke(holder);
        // Only a spec that differs by equals replaces the current one and triggers
        // onInsetsChanged, so an identical spec causes no extra work.
        if (!ObjectsUtil.areEqual(updated, this.insets)) {
            this.insets = updated;
            onInsetsChanged();
        }
        // The holder is kept so onDetach can lower the same holder's count.
        this.insetsHolder = holder;
        // The superclass attach runs last, after the spec has been updated.
        super.onAttach();
    }

    // the last detach from a shared holder removes its view listeners
    @Override
    public final void onDetach() {
        View view = NodeUtils.requireView(this);
        InsetsHolder holder = this.insetsHolder;
        // Without a stored holder, detach skips the listener cleanup and only runs the superclass
        // detach.
        if (holder != null && --holder.attachCount == 0) {
            InsetsAnimationCompat.setCallback(view, null);
            InsetsListenerCompat.setListener(view, null);
            view.removeOnAttachStateChangeListener(holder.attachListener);
        }
        super.onDetach();
    }
}
