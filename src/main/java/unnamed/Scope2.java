package unnamed;

/** A function of two arguments. */
public interface Scope2 {
    Object invoke(Object first, Object second);
}
