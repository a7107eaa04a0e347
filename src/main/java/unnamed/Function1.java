package unnamed;

/** A function of one argument. */
public interface Function1 extends FunctionMarker {
    Object invoke(Object arg);
}
