package unnamed;

import android.text.TextPaint;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Sets the paint's alpha from a fraction in 0..1; NaN (no alpha given) keeps the paint's. */
    public static void setPaintAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(alpha, 1.0f)) * 255.0f));
        }
    }

    /** The scope the controls panel is shown in. */
    public static final PanelScope PANEL = new PanelScope() {
    };

    public static String logLevelLabel(LogCategory category, ComposeContext composer) {
        return composer.getString(StringRes.categoryLabel(category));
    }

    /** A level's name in its colour: errors in the theme's error colour, warnings amber, others secondary. */
    public static void LevelIndicator(LogLevel level, ComposeContext composer, int changed) {
        TextFactory.text(composer.getString(StringRes.levelLabel(level)), null, levelColor(level, composer), 0L, 0L, null, 0L, 0, false,
                1, 0, TextStyles.caption, composer, 0, 0, 0);
    }

    public static long levelColor(LogLevel level, ComposeContext composer) {
        Palette colors = CollectionUtils.colors(composer);
        return level == LogLevel.ERROR ? colors.error : level == LogLevel.WARN ? Palette.pack(0xFFE69500) : colors.secondary;
    }

    public static Modifier applyScrollDirection(Modifier modifier, ValueState scrollState, boolean reverse) {
        return ModifierElement.then(modifier, "horizontalScroll", scrollState, reverse);
    }

    /** A scroll position kept across passes. */
    public static ValueState rememberPageState(ComposeContext composer) {
        return (ValueState) remember(composer, () -> new ValueState(0));
    }

    /** The value the next slot holds, made by initial when it holds none. */
    public static Object remember(ComposeContext composer, Producer initial) {
        Object value = composer.rememberedValue();
        if (value == SentinelHolder.EMPTY) {
            value = initial.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Moves the content by (x, y) dp. */
    public static Modifier withSizeHint(Modifier modifier, float x, float y) {
        return ModifierElement.then(modifier, "offset", null, null, x, y);
    }

    /** An icon that has no art here: its word. */
    public static ComposableBlock word(int labelRes) {
        return new ComposableBlock(labelRes, (Function2) (composer, flags) -> {
            TextFactory.text(((ComposeContext) composer).getString(labelRes), (ComposeContext) composer);
            return Unit.INSTANCE;
        });
    }

    public static void button(String text, Producer onClick, ComposeContext composer) {
        Controls.button(onClick, null, (c, f) -> {
            TextFactory.text(text, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The logs controls: the filter text (label, onChange), the capture level with its menu
     * (level, onSelect, expanded, onToggle) and clearing the log, asked (onAction) and then
     * confirmed or dismissed while active.
     */
    public static void ControlsPanel(PanelScope scope, boolean active, String label, LogLevel level, Function1 onSelect, Producer onAction,
            Function1 onChange, boolean expanded, Function1 onToggle, Producer onConfirm, Producer onDismiss, ComposeContext composer,
            int changed) {
        Controls.card(PaddingUtils.paddingAll(SizeModifiers.FILL_WIDTH, 12.0f), null, new ComposableBlock(-1, (Function3) (s, c, f) -> {
            TextFields.field(label, onChange, composer.getString(StringRes.FILTER_HINT), composer);
            Controls.row(ModifierBase.EMPTY, 8.0f, new ComposableBlock(-2, (Function3) (s2, c2, f2) -> {
                button(composer.getString(StringRes.CAPTURE_LEVEL, composer.getString(StringRes.levelLabel(level))),
                        () -> onToggle.invoke(!expanded), composer);
                DropdownMenu.menu(expanded, () -> onToggle.invoke(false), null, null, null, null, 0L, 0.0f,
                        new ComposableBlock(-3, new ComposeSwitchLambda(onToggle, onSelect, level)), composer, 0);
                button(composer.getString(StringRes.ACTION_CLEAR), onAction, composer);
                return Unit.INSTANCE;
            }), composer);
            if (active) {
                TextFactory.text(composer.getString(StringRes.CLEAR_CONFIRM), composer);
                Controls.row(ModifierBase.EMPTY, 8.0f, new ComposableBlock(-4, (Function3) (s2, c2, f2) -> {
                    button(composer.getString(StringRes.ACTION_CLEAR), onConfirm, composer);
                    button(composer.getString(StringRes.ACTION_CANCEL), onDismiss, composer);
                    return Unit.INSTANCE;
                }), composer);
            }
            return Unit.INSTANCE;
        }), composer);
    }
}
