package unnamed;

/** Marks a function reference. */
public interface BoundFunction {
}
