/*
 * Composable two-argument lambda that holds the inputs of a screen and passes a keyed body lambda
 * into a content slot. When invoked, it either runs the body or skips the group, depending on the
 * changed flags from the composer. The body gets every stored field except content, so
 * ScreenContentBody receives the screen state, and content decides where that body is placed.
 */
package unnamed;

public final class ScreenContent implements Function2 {
    public final IconSource adpoutIcon;
    public final IconSource applyIcon;
    public final BackgroundSpec background;
    public final IconSource batchIcon;
    public final AnimatedValues colors;
    public final ScreenConfig config;
    public final ComposableBlock content;
    public final int count;
    public final DialogState dialogState;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean isCompact;
    public final LayoutContext layoutContext;
    public final AcceptHandler onAccept;
    public final Function1 onAnimationsFinished;
    public final IconSource resetIcon;
    public final Node scrollState;
    public final TransitionState transition;
    public final Layout topBar;
    public final TouchHandler touchHandler;
    public final UiScale uiScale;
    public final boolean visible;

    // isCompact arrives as an int flag and is passed on the same way
    public ScreenContent(ComposableBlock content, TransitionState transition, Layout topBar, int isCompact, int count, boolean enabled, boolean visible, AnimatedValues colors, TouchHandler touchHandler, ScreenConfig config, IconSource applyIcon, IconSource resetIcon, IconSource adpoutIcon, IconSource batchIcon, DialogState dialogState, Node scrollState, boolean expanded, UiScale uiScale, AcceptHandler onAccept, Function1 onAnimationsFinished, BackgroundSpec background, LayoutContext layoutContext) {
        this.content = content;
        this.transition = transition;
        this.topBar = topBar;
        // Any non-zero value counts as compact.
        this.isCompact = isCompact != 0;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors;
        this.touchHandler = touchHandler;
        this.config = config;
        this.applyIcon = applyIcon;
        this.resetIcon = resetIcon;
        this.adpoutIcon = adpoutIcon;
        this.batchIcon = batchIcon;
        this.dialogState = dialogState;
        this.scrollState = scrollState;
        this.expanded = expanded;
        this.uiScale = uiScale;
        this.onAccept = onAccept;
        this.onAnimationsFinished = onAnimationsFinished;
        this.background = background;
        this.layoutContext = layoutContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // The second argument is the changed-flags integer and is unboxed without a null check.
        int changed = (Integer) obj2;
        // Runs the content when bit 0 of changed is set or the low two bits are anything other
        // than 2. Otherwise it asks the composer whether to execute, and when it must not, it
        // skips the rest of the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The body is remembered under a fixed key with this composer, and isCompact is turned
            // back into an int flag for the body's constructor.
            ComposableBlock body = CollectionUtils.keyedLambda(-44346382, new ScreenContentBody(this.transition, this.topBar, this.isCompact ? 1 : 0, this.count, this.enabled, this.visible, this.colors, this.touchHandler, this.config, this.applyIcon, this.resetIcon, this.adpoutIcon, this.batchIcon, this.dialogState, this.scrollState, this.expanded, this.uiScale, this.onAccept, this.onAnimationsFinished, this.background, this.layoutContext), composer);
            // Passes the keyed body and the composer to content with the fixed flag value 6.
            this.content.call(body, composer, 6);
        } else {
            // Skipping keeps the composer's group structure intact when this lambda does not
            // recompose.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
