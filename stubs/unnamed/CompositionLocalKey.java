// Stands in for the compose UI engine: a composition local key with its default value.
package unnamed;

public final class CompositionLocalKey {
    public final Object defaultValue;
    public final byte kind;

    public CompositionLocalKey(Object defaultValue, byte kind) {
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
