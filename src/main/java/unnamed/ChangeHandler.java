package unnamed;

import java.util.function.UnaryOperator;

/**
 * Kept by the activity (made by the kind-5 initializer): the app list's handlers, each changing a
 * target app's settings through the repository.
 */
public final class ChangeHandler {
    public final SettingsRepository repository;
    /** (TargetApp, Boolean): turns the module on or off for the app. */
    public final Function2 setEnabled = (app, ColumnScope) -> update(app, c -> ModuleConfig.copy(c, (Boolean) ColumnScope, null, 0, 0, 14));
    /** (TargetApp, StepMode). */
    public final Function2 setMode = (app, mode) -> update(app, c -> ModuleConfig.copy(c, false, (StepMode) mode, 0, 0, 13));
    /** (TargetApp, String): the value editor's text; text that is no whole number is ignored. */
    public final Function2 setValue = (app, text) -> updateNumber(app, (String) text, 11);
    /** (TargetApp, String): the step cap editor's text. */
    public final Function2 setMaxSteps = (app, text) -> updateNumber(app, (String) text, 7);
    /** (TargetApp, any): back to the default settings. */
    public final Function2 reset = (app, unused) -> update(app, c -> SettingsState.DEFAULT_TARGET);
    /** (LogLevel): the capture level of the store and of the hooked apps. */
    public final Function1 setCaptureLevel = level -> captureLevel((LogLevel) level);

    public ChangeHandler(SettingsRepository repository) {
        this.repository = repository;
    }

    public SettingsState settings() {
        return (SettingsState) repository.settings.getValue();
    }

    private Object captureLevel(LogLevel level) {
        repository.setCaptureLevel(level);
        return Unit.INSTANCE;
    }

    private Object updateNumber(Object app, String text, int mask) {
        Integer number = IntegerParser.toIntOrNull(text.trim());
        return number == null ? Unit.INSTANCE : update(app, c -> ModuleConfig.copy(c, false, null, number, number, mask));
    }

    private Object update(Object app, UnaryOperator<ModuleConfig> change) {
        String packageName = ((TargetApp) app).getPackageName();
        repository.updateTarget(packageName, change.apply(settings().target(packageName)));
        return Unit.INSTANCE;
    }
}
