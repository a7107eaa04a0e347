package io.github.gythialy.sporteditor;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import unnamed.DiagnosticsStore;
import unnamed.Failure;
import unnamed.LazyValue;
import unnamed.LogCategory;
import unnamed.LogLevel;
import unnamed.ReleaseCheck;
import unnamed.SettingsRepository;
import unnamed.Unit;
import unnamed.ValueState;

/**
 * The application: makes the diagnostics store once on the app context and holds the settings
 * repository, made on first use with that store as its logger.
 */
public class SportEditorApp extends Application {
    public DiagnosticsStore diagnostics;
    /** Holds the SettingsRepository (the name is the one the activity's initializer reads). */
    public final LazyValue debugLoggerLazy = new LazyValue(() -> new SettingsRepository(this, diagnostics));
    /** The latest release when the start's check found one newer than this app, else null. */
    public final ValueState releaseState = new ValueState(null);

    @Override
    public void onCreate() {
        super.onCreate();
        diagnostics = new DiagnosticsStore(this);
        // The release check runs on its own thread and hands its outcome to the main thread: a
        // failure (HTTP status, bad JSON, no server) is only logged.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> new ReleaseCheck(2, result -> main.post(() -> {
            if (result instanceof Failure) {
                diagnostics.log(LogCategory.UPDATE, LogLevel.WARN, "update", "release check failed: " + ((Failure) result).exception);
            } else {
                releaseState.setValue(result);
            }
        }), (byte) 3).resumeWith(Unit.INSTANCE), "release-check").start();
    }
}
