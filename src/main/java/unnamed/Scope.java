package unnamed;

/** An element of a coroutine context, found there by its key. */
public interface Scope extends ColorRange {
    ScopeKey getKey();

    @Override
    default Scope get(ScopeKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(Scope2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
