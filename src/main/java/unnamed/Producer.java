package unnamed;

/** A function of no arguments. */
public interface Producer extends FunctionMarker {
    Object invoke();
}
