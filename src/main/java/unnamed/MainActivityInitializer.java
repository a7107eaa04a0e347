package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.github.gythialy.sporteditor.SportEditorApp;
import io.github.gythialy.sporteditor.ui.MainActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class MainActivityInitializer implements Producer {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each kind builds a different value for the activity. Kind 0 is also the callback that kind 1
     * passes to its reporter.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = null;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The reporter runs a kind 0 initializer, so reporting calls reportFullyDrawn.
                return new DrawnReporter(activity.fullyDrawnExecutor, new MainActivityInitializer(activity, (byte) 0));
            case 2:
                NavigationHandler handler = new NavigationHandler();
                activity.getNavigationEventDispatcher().addHandler(handler);
                return handler;
            case 3:
                Application application = activity.getApplication();
                // With no intent the bundle stays null.
                if (activity.getIntent() != null) {
                    obj = activity.getIntent().getExtras();
                }
                return new SavedStateFactory(application, activity, (Bundle) obj);
            case 4:
                BackDispatcher dispatcher = new BackDispatcher(new ActivityLambda(activity, (byte) 5));
                // The dispatcher is wired only on API 33 and up: posted to the main looper when
                // called off it, attached through a context listener when on it. Below 33 it is
                // returned unwired.
                if (Build.VERSION.SDK_INT >= 33) {
                    Looper mainLooper = Looper.getMainLooper();
                    if (!ObjectsUtil.areEqual(Looper.myLooper(), mainLooper)) {
                        new Handler(mainLooper).post(new DispatcherSetup(activity, dispatcher, (byte) 1));
                    } else {
                        activity.contextHelper.addListener(new DispatcherAttach(dispatcher, activity));
                    }
                }
                return dispatcher;
            case 5: {
                Application application2 = activity.getApplication();
                application2.getClass();
                // The application must be a SportEditorApp or this cast throws.
                SettingsRepository repository = (SettingsRepository) ((SportEditorApp) application2).debugLoggerLazy.getValue();
                repository.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ActionLambda actionLambda = new ActionLambda(repository, (byte) 5);
                ClassRef key = ReflectionSupport.classReference(ChangeHandler.class);
                // Each class may be registered once; a second initializer for ChangeHandler raises
                // illegalArgument.
                if (!linkedHashMap.containsKey(key)) {
                    linkedHashMap.put(key, new InitializerEntry(key, actionLambda));
                    Collection collection = linkedHashMap.values();
                    collection.getClass();
                    InitializerEntry[] arr = (InitializerEntry[]) collection.toArray(new InitializerEntry[0]);
                    obj = new CoroutineResult(Arrays.copyOf(arr, arr.length), (byte) 9);
                } else {
                    Diagnostics.illegalArgument(StringBuilderUtils.concat("A `initializer` with the same `clazz` has already been added: ", key.getName(), "."));
                }
                return obj;
            }
            case 6:
                // A missing theme_mode passes null to fromKey.
                String themeStr = activity.getSharedPreferences("sporteditor_ui", Context.MODE_PRIVATE).getString("theme_mode", null);
                ThemeMode.Companion.getClass();
                return RuntimeHelpers.stateOf(ThemeModeCompanion.fromKey(themeStr).value);
            case 7:
                // dynamic_color defaults to true when unset.
                return RuntimeHelpers.stateOf(activity.getSharedPreferences("sporteditor_ui", Context.MODE_PRIVATE).getBoolean("dynamic_color", true));
            default:
                return RangeSupport.ownerOf(activity);
        }
    }
}
