package unnamed;

/** A thread-state element that a child coroutine copies, or merges with the child's own element. */
public interface CopyableContextElement extends ThreadContextElement {
    CopyableContextElement copyForChild();

    CoroutineContext mergeForChild(ContextElement overwriting);
}
