/*
 * Wraps a set of gesture callbacks and an int as a bound function reference.
 */
package unnamed;

public final class GestureAdapter extends BoundReference implements BoundFunction {
  public GestureAdapter(GestureCallbacks gestureCallbacks, int i) {
    super(gestureCallbacks, i);
  }
}
