// Stands in for the compose UI engine: the composition locals in scope, each level one provided value.
package unnamed;

public final class CompositionLocals {
    public final CompositionLocals parent;
    public final Object key;
    public final Object value;

    public CompositionLocals(CompositionLocals parent, Object key, Object value) {
        this.parent = parent;
        this.key = key;
        this.value = value;
    }

    /** The innermost value provided for key, or the key's default when none is. */
    public Object get(Object key) {
        for (CompositionLocals state = this; state != null; state = state.parent) {
            if (state.key == key) {
                return state.value;
            }
        }
        return ((CompositionLocalKey) key).defaultValue;
    }
}
