package unnamed;

/** A function of three arguments. */
public interface x90 {
    Object c(Object first, Object second, Object third);
}
