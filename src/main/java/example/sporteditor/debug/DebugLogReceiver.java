package example.sporteditor.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.github.gythialy.sporteditor.SportEditorApp;

import java.util.Objects;

import unnamed.DiagnosticsStore;
import unnamed.LogCategory;
import unnamed.LogLevel;

/**
 * Receives the debug logs hooked apps send (DebugSender) and logs each into the app's
 * DiagnosticsStore when its token is the store's; any other message, or one naming an unknown
 * category or level, is dropped.
 */
public final class DebugLogReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DiagnosticsStore store = ((SportEditorApp) context.getApplicationContext()).diagnostics;
        if (!store.token.equals(intent.getStringExtra("token"))) {
            return;
        }
        LogCategory category;
        LogLevel level;
        try {
            category = LogCategory.valueOf(Objects.toString(intent.getStringExtra("type")));
            level = LogLevel.valueOf(Objects.toString(intent.getStringExtra("level")));
        } catch (IllegalArgumentException e) {
            return;
        }
        store.log(category, level, Objects.toString(intent.getStringExtra("source"), ""), Objects.toString(intent.getStringExtra("message"), ""));
    }
}
