package unnamed;

import android.content.SharedPreferences;

/**
 * The hooking framework's service, handed to the app while the framework runs the module: the
 * module's remote preferences (which the hooked apps read) and the framework's name, version and
 * API version. Its binder is a ServiceStub.
 */
public interface FrameworkService {

    SharedPreferences getPreferences();

    String getFrameworkName();

    String getFrameworkVersion();

    int getApiVersion();

    /** Told when the framework binds its service to the app and when that service dies. */
    interface Listener {

        void onServiceBind(FrameworkService service);

        void onServiceDied(FrameworkService service);
    }
}
