// Stands in for the compose UI engine: the size modifiers (fill width, fill size, fixed size).
package unnamed;

public final class SizeModifiers {
    public static final Modifier FILL_WIDTH = new ModifierElement("fillWidth", null, null);
    public static final Modifier FILL_SIZE = new ModifierElement("fillSize", null, null);

    private SizeModifiers() {
    }

    public static Modifier size(Modifier modifier, float size) {
        return ModifierElement.then(modifier, "size", null, null, size, size);
    }
}
