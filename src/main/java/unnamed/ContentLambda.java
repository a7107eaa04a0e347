/*
 * Two-argument callback that stores the arguments for one of two composable calls and replays them
 * when invoked with a composer. The kind byte chooses the target: the controls panel or the
 * shared-element renderer. The generic Object fields hold differently typed values depending on
 * the kind, and invoke casts them back. The casts therefore hold only while each field is filled
 * by the constructor that matches its kind.
 */
package unnamed;

public final class ContentLambda implements Function2 {
    public final byte kind;
    public final Object scope;
    public final boolean active;
    public final Object label;
    public final Object style;
    public final Object onSelect;
    public final Producer onAction;
    public final Object onChange;
    public final boolean expanded;
    public final Object onToggle;
    public final Object onConfirm;
    public final Object onDismiss;

    /**
     * Always produces kind 2. It maps the shared-element arguments onto the generic fields:
     * content goes to scope, icon to label, shape to style, enter to onSelect, exit to onChange,
     * bounds to onToggle, clip to onConfirm and overlay to onDismiss. The changed argument is not
     * stored.
     */
    public ContentLambda(boolean active, Producer onAction, ComposableBlock content, IconSource icon, boolean expanded, ShapeStyle shape, EnterSpec enter, ExitSpec exit, BoundsSpec bounds, ClipSpec clip, OverlaySpec overlay, int changed) {
        this.kind = (byte) 2;
        this.active = active;
        this.onAction = onAction;
        this.scope = content;
        this.label = icon;
        this.expanded = expanded;
        this.style = shape;
        this.onSelect = enter;
        this.onChange = exit;
        this.onToggle = bounds;
        this.onConfirm = clip;
        this.onDismiss = overlay;
    }

    // kinds 0 and 1 draw the controls panel, any other kind the shared element
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object onDismiss = this.onDismiss;
        Object onConfirm = this.onConfirm;
        Object onToggle = this.onToggle;
        Object onChange = this.onChange;
        Object onSelect = this.onSelect;
        Object style = this.style;
        Object label = this.label;
        Object scope = this.scope;
        // Every field is read before the switch, so each branch only casts. The second argument is
        // never read, because the changed flags come from a fixed constant instead.
        switch (kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                // Kinds 0 and 1 pass identical arguments and the same fixed flag constant, so they
                // render the same call.
                int flags = ComposeFlags.updateChangedFlags(100663297);
                ComposeHelpers.ControlsPanel((PanelScope) scope, this.active, (String) label, (LogLevel) style, (Function1) onSelect, this.onAction, (Function1) onChange, this.expanded, (Function1) onToggle, (Producer) onConfirm, (Producer) onDismiss, composer, flags);
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext) obj;
                int flags = ComposeFlags.updateChangedFlags(100663297);
                ComposeHelpers.ControlsPanel((PanelScope) scope, this.active, (String) label, (LogLevel) style, (Function1) onSelect, this.onAction, (Function1) onChange, this.expanded, (Function1) onToggle, (Producer) onConfirm, (Producer) onDismiss, composer, flags);
                return unit;
            }
            default: {
                ComposeContext composer = (ComposeContext) obj;
                // This branch uses a different flag constant from the panel branches and casts the
                // fields back in the order the kind-2 constructor stored them.
                int flags = ComposeFlags.updateChangedFlags(385);
                SharedElementContent.render(this.active, this.onAction, (ComposableBlock) scope, (IconSource) label, this.expanded, (ShapeStyle) style, (EnterSpec) onSelect, (ExitSpec) onChange, (BoundsSpec) onToggle, (ClipSpec) onConfirm, (OverlaySpec) onDismiss, composer, flags);
                return unit;
            }
        }
    }

    /**
     * The caller chooses the kind. Only 0 or 1 reach the ControlsPanel branch, and any other value
     * would send these panel-typed fields into the shared-element casts.
     */
    public ContentLambda(PanelScope panel, boolean active, String label, LogLevel level, Function1 onSelect, Producer onAction, Function1 onChange, boolean expanded, Function1 onToggle, Producer onConfirm, Producer onDismiss, int changed, byte kind) {
        this.kind = kind;
        this.scope = panel;
        this.active = active;
        this.label = label;
        this.style = level;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onChange = onChange;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
