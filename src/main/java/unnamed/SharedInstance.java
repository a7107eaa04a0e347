/*
 * Singleton subclass that keeps its shared instance in a volatile static field.
 */
package unnamed;

public final class SharedInstance extends Singleton {
  public static volatile SharedInstance instance;
}
