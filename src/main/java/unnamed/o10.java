package unnamed;

/** A node that draws: Q draws in the given content draw scope. */
public interface o10 {
    void Q(dl0 scope);
}
