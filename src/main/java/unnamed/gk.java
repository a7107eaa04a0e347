package unnamed;

/** A canvas of the draw scopes; j4 wraps an Android canvas, and k4.b unwraps it. */
public interface gk {
}
