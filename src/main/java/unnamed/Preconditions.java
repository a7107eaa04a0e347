/*
 * Throw helpers that always throw: require raises IllegalArgumentException and check raises
 * IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class Preconditions {
  public static final void require(String lazyMessage) {
    throw new IllegalArgumentException(lazyMessage);
  }

  public static final void check(String lazyMessage) {
    throw new IllegalStateException(lazyMessage);
  }
}
