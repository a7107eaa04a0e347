/*
 * Binder base for framework services, with a static version fixed at 0.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceStub extends Binder implements FrameworkService {
  public static final int version;

  static {
    version = 0;
  }
}
