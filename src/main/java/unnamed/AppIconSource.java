package unnamed;

import android.content.Context;

/** The app cards' icons: a placeholder per app, a solid circle in the app's colour with its initial. */
public final class AppIconSource {
    public final Context context;

    public AppIconSource(Context context) {
        this.context = context;
    }

    public int colorOf(TargetApp app) {
        return app.iconColor;
    }

    public String initialOf(TargetApp app) {
        return context.getString(TargetApps.labelRes(app)).substring(0, 1);
    }
}
