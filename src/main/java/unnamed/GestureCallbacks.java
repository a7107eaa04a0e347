/*
 * Callbacks for the start, the updates and the end of a gesture.
 */
package unnamed;

public interface GestureCallbacks {
    void onStart();

    void onUpdate();

    void onEnd();
}
