/*
 * Hosts the app's single screen. onCreate first hands the activity to contextHelper, then runs the
 * base setup and reads the saved theme states, from which it seeds the previews. It then builds
 * the log actions on the application's diagnostics store, points the back handler at the pager's
 * first page and sets the composed root as content. The helper objects are held in LazyValue
 * fields and reached through getters. Back presses are routed through the back dispatcher, and the
 * kept-object map is what the activity hands Android to carry over a configuration change.
 */
package io.github.gythialy.sporteditor.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import io.github.gythialy.sporteditor.SportEditorApp;

import unnamed.BackDispatcher;
import unnamed.ChangeHandler;
import unnamed.ComposeHostView;
import unnamed.CoroutineResult;
import unnamed.DrawnReporter;
import unnamed.Function1;
import unnamed.LazyValue;
import unnamed.LogActions;
import unnamed.MainActivityInitializer;
import unnamed.NavigationHandler;
import unnamed.ProviderSwitch;
import unnamed.RootContent;
import unnamed.RuntimeHelpers;
import unnamed.CoroutineScope;
import unnamed.SavedStateFactory;
import unnamed.ThemeCallback;
import unnamed.ValueState;
import unnamed.SnackbarHostState;
import unnamed.PagerState;

/**
 * The app's one screen. It keeps the parts a component activity keeps (fully-drawn reporter, back
 * dispatcher with its navigation handler, default factory, store of kept objects) and sets the
 * composed root as its content.
 */
public class MainActivity extends Activity {
    /**
     * Makes a new main-thread Handler for each command and posts it, so commands are queued on the
     * main thread in the order posted and never run inline.
     */
    public final Executor fullyDrawnExecutor = command -> new Handler(Looper.getMainLooper()).post(command);
    /**
     * Must exist before onCreate runs, since onCreate dispatches to it as its very first step.
     */
    public final ContextHelper contextHelper = new ContextHelper();

    /**
     * The byte picks which object the shared initializer class builds for each field, so changing
     * a kind changes what the matching getter returns.
     */
    private final LazyValue fullyDrawnReporter = new LazyValue(new MainActivityInitializer(this, (byte) 1));
    private final LazyValue navigationHandler = new LazyValue(new MainActivityInitializer(this, (byte) 2));
    private final LazyValue defaultFactory = new LazyValue(new MainActivityInitializer(this, (byte) 3));
    private final LazyValue backDispatcher = new LazyValue(new MainActivityInitializer(this, (byte) 4));
    private final LazyValue changeHandlerFactory = new LazyValue(new MainActivityInitializer(this, (byte) 5));
    /**
     * The kind-8 map is the one onRetainNonConfigurationInstance returns, so whatever is put in it
     * is what Android keeps over a configuration change.
     */
    private final LazyValue store = new LazyValue(new MainActivityInitializer(this, (byte) 8));
    /**
     * Looks up the ChangeHandler under its class name in the map from ProviderSwitch kind 0, and
     * makes one with the kind-1 factory only when the key is absent, so later lookups in that map
     * reuse the same handler.
     */
    private final LazyValue changeHandler = new LazyValue(() -> ((LinkedHashMap) new ProviderSwitch(this, (byte) 0).invoke())
            .computeIfAbsent(ChangeHandler.class.getName(),
                    key -> ((CoroutineResult) new ProviderSwitch(this, (byte) 1).invoke()).create(ChangeHandler.class)));

    /** The screen's state: pager, snackbar, open app details and log entries, log filters, panels and menus. */
    public final PagerState pager = new PagerState(0);
    public final SnackbarHostState snackbar = new SnackbarHostState();
    public final CoroutineScope scope = new CoroutineScope() {
    };
    /**
     * The sets start empty, the filter starts as an empty string, and the panel and menu flags
     * start false.
     */
    public final ValueState openApps = RuntimeHelpers.stateOf(Set.of());
    public final ValueState openEntries = RuntimeHelpers.stateOf(Set.of());
    public final ValueState categories = RuntimeHelpers.stateOf(Set.of());
    public final ValueState filter = RuntimeHelpers.stateOf("");
    public final ValueState controlsShown = RuntimeHelpers.stateOf(false);
    public final ValueState clearAsked = RuntimeHelpers.stateOf(false);
    public final ValueState levelMenuOpen = RuntimeHelpers.stateOf(false);
    public final ValueState logsMenuOpen = RuntimeHelpers.stateOf(false);
    public final ValueState statusShown = RuntimeHelpers.stateOf(false);
    /**
     * Null until onCreate builds it.
     */
    public LogActions logActions;

    /** Saved theme mode and dynamic colour (kinds 6 and 7) and their previews. */
    public ValueState themeMode;
    public ValueState dynamicColor;
    public ValueState previewThemeMode;
    public ValueState previewDynamicColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so listeners registered on contextHelper get the context
        // before any base setup.
        contextHelper.dispatch(this);
        super.onCreate(savedInstanceState);
        // The saved states must be read before the previews, because each preview starts as a copy
        // of its saved value.
        themeMode = (ValueState) new MainActivityInitializer(this, (byte) 6).invoke();
        dynamicColor = (ValueState) new MainActivityInitializer(this, (byte) 7).invoke();
        previewThemeMode = RuntimeHelpers.stateOf(themeMode.getValue());
        previewDynamicColor = RuntimeHelpers.stateOf(dynamicColor.getValue());
        // Uses the store the application made in its own onCreate, which Android runs before any
        // activity's.
        logActions = new LogActions(this, ((SportEditorApp) getApplication()).diagnostics);
        NavigationHandler back = getNavigationHandler();
        // A back press this handler takes returns the pager to page 0, but the dispatcher only
        // hands it the event while the handler is enabled.
        back.onBack = () -> pager.setCurrentPage(0);
        setContentView(new ComposeHostView(this, new RootContent(this)));
        // Reported as soon as the content view has been set.
        getFullyDrawnReporter().report();
    }

    /** Theme callbacks: kind 0 the mode, kind 1 dynamic colour; preview changes state only. */
    public ThemeCallback themeCallback(boolean previewOnly, byte kind) {
        // Kind 0 pairs the mode's preview and saved states; any other kind gets the dynamic-colour
        // pair.
        return kind == 0 ? new ThemeCallback(previewOnly, this, previewThemeMode, themeMode, kind)
                : new ThemeCallback(previewOnly, this, previewDynamicColor, dynamicColor, kind);
    }

    public DrawnReporter getFullyDrawnReporter() {
        return (DrawnReporter) fullyDrawnReporter.getValue();
    }

    public NavigationHandler getNavigationHandler() {
        return (NavigationHandler) navigationHandler.getValue();
    }

    public SavedStateFactory getDefaultFactory() {
        return (SavedStateFactory) defaultFactory.getValue();
    }

    public BackDispatcher getNavigationEventDispatcher() {
        return (BackDispatcher) backDispatcher.getValue();
    }

    public ChangeHandler getChangeHandler() {
        return (ChangeHandler) changeHandler.getValue();
    }

    /** The factory of kept objects (the kind-5 initializers). */
    public CoroutineResult getKeptObjectFactory() {
        return (CoroutineResult) changeHandlerFactory.getValue();
    }

    /** The store of kept objects, retained across a recreation. */
    public LinkedHashMap getKeptObjects() {
        return (LinkedHashMap) store.getValue();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getKeptObjects();
    }

    @Override
    public void onBackPressed() {
        // Every back press goes to the dispatcher, where the newest enabled handler takes it; if
        // none does, the dispatcher's fallback runs.
        getNavigationEventDispatcher().onBackPressed();
    }

    /** The activity's own back action, run when no handler takes the event. */
    public void defaultBack() {
        // Calls the base back action directly, because calling onBackPressed here would go back
        // into the dispatcher and could loop if this is its fallback.
        super.onBackPressed();
    }

    /** Tells listeners once the activity has its context; later listeners are told at once. */
    public static final class ContextHelper {
        /**
         * Listeners are never removed, so a later dispatch tells every one of them again.
         */
        private final ArrayList<Function1> listeners = new ArrayList<>();
        /**
         * Null until dispatch runs; while it is null, addListener only stores the listener.
         */
        private Context context;

        public void addListener(Function1 listener) {
            listeners.add(listener);
            if (context != null) {
                listener.invoke(context);
            }
        }

        public void dispatch(Context context) {
            // Stores the context first, then tells the listeners in the order they were added.
            this.context = context;
            for (Function1 listener : listeners) {
                listener.invoke(context);
            }
        }
    }
}
