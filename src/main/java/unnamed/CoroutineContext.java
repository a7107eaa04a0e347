package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A coroutine context: its elements (ContextElement), at most one per ScopeKey. A ContextElement alone is the context of
 * itself; EMPTY has no elements.
 */
public interface CoroutineContext {
    CoroutineContext EMPTY = new Combined(new LinkedHashMap());

    /** The element with the given key, or null. */
    ContextElement get(ScopeKey key);

    /** Folds operation(accumulated, element) over the elements, starting from initial. */
    Object fold(Function2 operation, Object initial);

    /** This context with other's elements added; one of other's replaces an element of the same key. */
    default CoroutineContext plus(CoroutineContext other) {
        Map elements = new LinkedHashMap();
        Function2 add = (accumulated, element) -> elements.put(((ContextElement) element).getKey(), element);
        fold(add, null);
        other.fold(add, null);
        return elements.size() == 1 ? (ContextElement) elements.values().iterator().next() : new Combined(elements);
    }

    /** A context of no element or of several, equal to another with the same elements. */
    final class Combined implements CoroutineContext {
        private final Map elements;

        Combined(Map elements) {
            this.elements = elements;
        }

        @Override
        public ContextElement get(ScopeKey key) {
            return (ContextElement) elements.get(key);
        }

        @Override
        public Object fold(Function2 operation, Object initial) {
            Object accumulated = initial;
            for (Object element : elements.values()) {
                accumulated = operation.invoke(accumulated, element);
            }
            return accumulated;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && elements.equals(((Combined) other).elements);
        }

        @Override
        public int hashCode() {
            return elements.hashCode();
        }

        @Override
        public String toString() {
            return elements.values().toString();
        }
    }
}
