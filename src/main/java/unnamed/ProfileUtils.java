package unnamed;

public final class ProfileUtils {

    private ProfileUtils() {
    }

    /** A new state flow holding value. */
    public static MutableStateFlow stateFlowOf(Object value) {
        return new MutableStateFlow(value);
    }

    /**
     * The top bar's status buttons: the framework status word in the primary colour while its
     * service is bound (onToggle shows or hides its details), then reload (onReload).
     */
    public static void ThemedIconRow(boolean enabled, Producer onToggle, Producer onReload, ComposeContext composer, int changed) {
        Palette colors = CollectionUtils.colors(composer);
        Controls.button(onToggle, null, (c, f) -> {
            TextFactory.text(composer.getString(enabled ? StringRes.STATUS_ACTIVE : StringRes.STATUS_INACTIVE), null,
                    enabled ? colors.primary : colors.outline, 0L, 0L, null, 0L, 0, false, 1, 0, CollectionUtils.textStyles(composer).body, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        ComposeHelpers.button(composer.getString(StringRes.ACTION_RELOAD), onReload, composer);
    }
}
