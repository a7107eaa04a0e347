package unnamed;

/** A function of no arguments. */
public interface Producer extends ea0 {
    Object invoke();
}
