package unnamed;

/** A thread-state element that a child coroutine copies, or merges with the child's own element. */
public interface CopyableScope extends ThreadScope {
    CopyableScope copyForChild();

    ColorRange mergeForChild(Scope overwriting);
}
