package unnamed;

/** A node that draws: Q draws in the given content draw scope. */
public interface DrawModifierNode {
    void Q(ContentDrawScope scope);
}
