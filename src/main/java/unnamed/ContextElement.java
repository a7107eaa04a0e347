package unnamed;

/** An element of a coroutine context, found there by its key. */
public interface ContextElement extends CoroutineContext {
    ScopeKey getKey();

    @Override
    default ContextElement get(ScopeKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
