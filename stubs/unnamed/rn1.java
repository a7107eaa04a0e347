// Stands in for the compose UI engine: the size modifiers (fill width, fill size, fixed size).
package unnamed;

public final class rn1 {
    public static final sv0 a = new ModifierElement("fillWidth", null, null);
    public static final sv0 b = new ModifierElement("fillSize", null, null);

    private rn1() {
    }

    public static sv0 f(sv0 modifier, float size) {
        return ModifierElement.then(modifier, "size", null, null, size, size);
    }
}
