package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The app list: per target app its card (tap opens or closes its details) and, while open, its
 * editor, whose handlers change the app's settings through the repository: (app, Boolean) enabled,
 * (app, StepMode) mode, (app, String) value, (app, String) step cap, (app, any) reset; onToggle(app)
 * opens or closes the details. entries holds the diagnostics log: a HOOK entry whose source is the
 * app's package marks its hook active, and its newest SENSOR "step " line feeds the sensor line.
 */
public final class ListItemsContent implements Function1 {
    public final SettingsState settings;
    public final ValueState entries;
    public final Set openApps;
    public final Function2 onEnabled;
    public final Function2 onMode;
    public final Function2 onValue;
    public final Function2 onMaxSteps;
    public final Function2 onReset;
    public final Function1 onToggle;
    public final CoroutineScope scope;
    public final SnackbarHostState hostState;

    public ListItemsContent(SettingsState settings, ValueState entries, Set openApps, Function2 onEnabled, Function2 onMode, Function2 onValue,
            Function2 onMaxSteps, Function2 onReset, Function1 onToggle, CoroutineScope scope, SnackbarHostState hostState) {
        this.settings = settings;
        this.entries = entries;
        this.openApps = openApps;
        this.onEnabled = onEnabled;
        this.onMode = onMode;
        this.onValue = onValue;
        this.onMaxSteps = onMaxSteps;
        this.onReset = onReset;
        this.onToggle = onToggle;
        this.scope = scope;
        this.hostState = hostState;
    }

    @Override
    public Object invoke(Object listScope) {
        for (TargetApp app : TargetApp.values()) {
            ((LazyListScope) listScope).item(app.getPackageName(), null, new ComposableBlock(app.ordinal(), (Function3) (s, c, f) -> {
                item(app, (ComposeContext) c);
                return Unit.INSTANCE;
            }));
        }
        return Unit.INSTANCE;
    }

    private void item(TargetApp app, ComposeContext composer) {
        String packageName = app.getPackageName();
        ModuleConfig config = settings.target(packageName);
        boolean hooked = false;
        LogEntry latest = null;
        for (Object item : (List) entries.getValue()) {
            LogEntry entry = (LogEntry) item;
            if (packageName.equals(entry.source)) {
                hooked |= entry.category == LogCategory.HOOK;
                if (entry.category == LogCategory.SENSOR && entry.message.startsWith("step ")) {
                    latest = entry;
                }
            }
        }
        boolean open = openApps.contains(app);
        Controls.card(SizeModifiers.FILL_WIDTH, () -> onToggle.invoke(app), new ComposableBlock(0,
                new StatsPanelContent(open, app, new AppIconSource(composer.context), new HookInfo(hooked), config, latest)), composer);
        if (open) {
            Controls.column(PaddingUtils.padded(SizeModifiers.FILL_WIDTH, 12.0f, 0.0f), 8.0f, new ComposableBlock(1, (Function3) (s, c, f) -> {
                editor(app, config, composer);
                return Unit.INSTANCE;
            }), composer);
        }
    }

    private void editor(TargetApp app, ModuleConfig config, ComposeContext composer) {
        Controls.row(ModifierBase.EMPTY, 4.0f, new ComposableBlock(2, (Function3) (s, c, f) -> {
            SettingsKeys.actionButton(config.enabled, ColumnScope -> onEnabled.invoke(app, ColumnScope), null, 0.0f, false, SegmentedButtonDefaults.first(), null, null, null,
                    new ComposableBlock(0, new LabelLambda(composer.getString(config.enabled ? StringRes.STATUS_ENABLED : StringRes.STATUS_DISABLED), (byte) 0)),
                    composer, 0, 0);
            for (StepMode mode : StepMode.values()) {
                SettingsKeys.actionButton(config.mode == mode, ColumnScope -> onMode.invoke(app, mode), null, 0.0f, false, SegmentedButtonDefaults.middle(), null,
                        null, null, new ComposableBlock(mode.ordinal() + 1, new LabelLambda(mode.getStorageKey(), (byte) 0)), composer,
                        0, 0);
            }
            return Unit.INSTANCE;
        }), composer);
        numberField(config.value, StringRes.EDITOR_VALUE, app, onValue, composer);
        numberField(config.maxSteps, StringRes.EDITOR_MAX_STEPS, app, onMaxSteps, composer);
        ComposeHelpers.button(composer.getString(StringRes.ACTION_RESET), () -> onReset.invoke(app, null), composer);
    }

    /**
     * A field editing a stored number. When the stored number changes, PreferenceSync writes it
     * into the field unless the field holds text that is not a number or is blank.
     */
    private void numberField(int stored, int labelRes, TargetApp app, Function2 onChange, ComposeContext composer) {
        composer.startReplaceGroup(labelRes);
        ValueState text = (ValueState) ComposeHelpers.remember(composer, () -> new ValueState(String.valueOf(stored)));
        ValueState invalid = (ValueState) ComposeHelpers.remember(composer, () -> new ValueState(false));
        ValueState blank = (ValueState) ComposeHelpers.remember(composer, () -> new ValueState(false));
        if (composer.changedInt(stored)) {
            new PreferenceSync(stored, invalid, blank, text, null).invoke(scope, null);
        }
        TextFields.field((String) text.getValue(), value -> {
            String typed = (String) value;
            text.setValue(typed);
            blank.setValue(typed.isBlank());
            invalid.setValue(!typed.isBlank() && IntegerParser.toIntOrNull(typed.trim()) == null);
            hostState.show((Boolean) invalid.getValue() ? composer.getString(StringRes.NOT_A_NUMBER, typed) : null);
            if (!typed.isBlank()) {
                onChange.invoke(app, typed);
            }
            return Unit.INSTANCE;
        }, composer.getString(labelRes), composer);
        composer.end(false);
    }
}
