// Stands in for the compose UI engine: a composition local key with its default value.
package unnamed;

public final class ColorSpaceHolder {
    public final Object defaultValue;
    public final byte kind;

    public ColorSpaceHolder(Object defaultValue, byte kind) {
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
