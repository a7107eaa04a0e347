package unnamed;

/** A function of one argument. */
public interface Function1 extends ea0 {
    Object invoke(Object arg);
}
