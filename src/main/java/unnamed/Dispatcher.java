/*
 * Contract for registering dispatch targets and for testing whether two objects match.
 */
package unnamed;

public interface Dispatcher {
    void register(DispatchTarget target);

    boolean matches(Object first, Object second);
}
