/*
 * Forwards a log record as an explicit broadcast to a debug receiver, but only when a token is
 * saved in preferences. Both the preference read and the broadcast are wrapped so that neither can
 * throw to the caller. A missing or unreadable token makes the call do nothing, and a failed
 * broadcast is only logged as a warning.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public final class DebugSender {
    public final Context context;
    public final SharedPreferences prefs;

    public DebugSender(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.prefs = sharedPreferences;
    }

    public final void send(LogCategory logCategory, LogLevel logLevel, String source, String message) {
        Object tokenResult;
        // Any exception from the preference read turns into a Failure, which the next step treats
        // the same as a missing token.
        try {
            tokenResult = this.prefs.getString("debug.token", null);
        } catch (Throwable th) {
            tokenResult = new Failure(th);
        }
        String token = (String) (tokenResult instanceof Failure ? null : tokenResult);
        // With no saved token, no intent is built and nothing is sent.
        if (token == null) {
            return;
        }
        Intent intent = new Intent();
        // Setting an explicit component sends the intent to that one receiver class rather than to
        // any matching receiver.
        intent.setComponent(new ComponentName("example.sporteditor", "example.sporteditor.debug.DebugLogReceiver"));
        intent.putExtra("token", token);
        // The category and level travel as their enum constant names, so a receiver has to parse
        // those exact names.
        intent.putExtra("type", logCategory.name());
        intent.putExtra("level", logLevel.name());
        intent.putExtra("source", source);
        intent.putExtra("message", message);
        Object broadcastResult;
        try {
            this.context.sendBroadcast(intent);
            broadcastResult = Unit.INSTANCE;
        } catch (Throwable th) {
            broadcastResult = new Failure(th);
        }
        // A broadcast failure is logged and swallowed, so send never throws.
        Throwable failure = ResultUtils.exceptionOrNull(broadcastResult);
        if (failure != null) {
            Log.w("SportEditor", "debug broadcast failed", failure);
        }
    }
}
