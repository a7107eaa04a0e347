package unnamed;

/** A function of three arguments. */
public interface Function3 {
    Object c(Object first, Object second, Object third);
}
