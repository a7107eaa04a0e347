package unnamed;

/** A node that draws: draw draws in the given content draw scope. */
public interface DrawModifierNode {
    void draw(ContentDrawScope scope);
}
