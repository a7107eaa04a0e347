/*
 * Setting callback for the main activity that takes a new theme mode or dynamic-colour flag. In
 * preview mode the value only goes into the preview state. Otherwise it is written to the
 * sporteditor_ui preferences and then into the saved state. The kind byte chooses which setting is
 * handled.
 */
package unnamed;

import android.content.Context;

import io.github.gythialy.sporteditor.ui.MainActivity;

public final class ThemeCallback implements Function1 {
    public final byte kind;
    public final boolean previewOnly;
    public final MainActivity activity;
    public final ValueState previewState;
    public final ValueState savedState;

    public ThemeCallback(boolean previewOnly, MainActivity activity, ValueState previewState, ValueState savedState, byte kind) {
        this.kind = kind;
        this.previewOnly = previewOnly;
        this.activity = activity;
        this.previewState = previewState;
        this.savedState = savedState;
    }

    // kind 0 stores the theme mode, any other kind the dynamic-color flag
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueState savedState = this.savedState;
        ValueState previewState = this.previewState;
        Context context = this.activity;
        boolean previewOnly = this.previewOnly;
        switch (kind) {
            case 0: {
                ThemeMode mode = (ThemeMode) obj;
                // The mode's string value is what gets stored, not the enum constant itself.
                String value = mode.value;
                // In preview mode nothing is persisted, and the saved state keeps its earlier
                // value.
                if (previewOnly) {
                    previewState.setValue(value);
                } else {
                    // apply writes the preference asynchronously; the in-memory saved state is
                    // updated right after it and does not wait for the write.
                    context.getSharedPreferences("sporteditor_ui", Context.MODE_PRIVATE).edit().putString("theme_mode", value).apply();
                    savedState.setValue(value);
                }
                return unit;
            }
            default: {
                // Unboxing a null argument here would throw before anything is stored.
                Boolean dynamicColor = (Boolean) obj;
                boolean booleanValue = dynamicColor;
                if (previewOnly) {
                    previewState.setValue(dynamicColor);
                } else {
                    // Uses the same preferences file as the theme mode, under the dynamic_color
                    // key.
                    context.getSharedPreferences("sporteditor_ui", Context.MODE_PRIVATE).edit().putBoolean("dynamic_color", booleanValue)
                            .apply();
                    savedState.setValue(dynamicColor);
                }
                return unit;
            }
        }
    }
}
