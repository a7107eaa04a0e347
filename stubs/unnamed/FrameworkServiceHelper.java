// Stands in for the hooking framework, which cannot run here. While the framework runs the module
// it binds its service to the module's app (handing it the module's remote preferences and the
// framework's name, version and API version) and the service dies when the framework goes. This
// keeps the app's service listener (one per process: a new registration replaces the old), binds a
// service backed by a real SharedPreferences file and unbinds it, telling the listener as the
// framework's client library would.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FrameworkServiceHelper {
    /** The SharedPreferences file behind the remote preferences. */
    public static final String REMOTE_PREFERENCES = "framework_remote_preferences";

    private static FrameworkService.Listener listener;
    private static FrameworkService bound;

    private FrameworkServiceHelper() {
    }

    /** Makes listener the one told; a service already bound is handed to it at once. */
    public static synchronized void registerListener(FrameworkService.Listener newListener) {
        listener = newListener;
        if (bound != null) {
            listener.onServiceBind(bound);
        }
    }

    /** Binds a new service over context's remote preferences file and tells the listener. */
    public static synchronized FrameworkService bind(Context context, String frameworkName, String frameworkVersion, int apiVersion) {
        FrameworkService service = new LocalService(context.getSharedPreferences(REMOTE_PREFERENCES, Context.MODE_PRIVATE), frameworkName, frameworkVersion, apiVersion);
        bound = service;
        if (listener != null) {
            listener.onServiceBind(service);
        }
        return service;
    }

    /** The bound service dies and the listener is told. */
    public static synchronized void unbind() {
        FrameworkService service = bound;
        bound = null;
        if (service != null && listener != null) {
            listener.onServiceDied(service);
        }
    }

    /** The framework's service binder. */
    static final class LocalService extends ServiceStub {
        private final SharedPreferences preferences;
        private final String frameworkName;
        private final String frameworkVersion;
        private final int apiVersion;

        LocalService(SharedPreferences preferences, String frameworkName, String frameworkVersion, int apiVersion) {
            this.preferences = preferences;
            this.frameworkName = frameworkName;
            this.frameworkVersion = frameworkVersion;
            this.apiVersion = apiVersion;
        }

        @Override
        public SharedPreferences getPreferences() {
            return preferences;
        }

        @Override
        public String getFrameworkName() {
            return frameworkName;
        }

        @Override
        public String getFrameworkVersion() {
            return frameworkVersion;
        }

        @Override
        public int getApiVersion() {
            return apiVersion;
        }
    }
}
