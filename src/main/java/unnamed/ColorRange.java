package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A coroutine context: Scope elements, at most one per ScopeKey. A Scope alone is the context of
 * itself; EMPTY has no elements.
 */
public interface ColorRange {
    ColorRange EMPTY = new Combined(new LinkedHashMap());

    /** The element with the given key, or null. */
    Scope get(ScopeKey key);

    /** Folds operation(accumulated, element) over the elements, starting from initial. */
    Object fold(Scope2 operation, Object initial);

    /** This context with other's elements added; one of other's replaces an element of the same key. */
    default ColorRange plus(ColorRange other) {
        Map elements = new LinkedHashMap();
        Scope2 add = (accumulated, element) -> elements.put(((Scope) element).getKey(), element);
        fold(add, null);
        other.fold(add, null);
        return elements.size() == 1 ? (Scope) elements.values().iterator().next() : new Combined(elements);
    }

    /** A context of no element or of several, equal to another with the same elements. */
    final class Combined implements ColorRange {
        private final Map elements;

        Combined(Map elements) {
            this.elements = elements;
        }

        @Override
        public Scope get(ScopeKey key) {
            return (Scope) elements.get(key);
        }

        @Override
        public Object fold(Scope2 operation, Object initial) {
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
