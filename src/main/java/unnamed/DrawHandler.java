package unnamed;

/** Marks a node that draws. */
public interface DrawHandler {
}
