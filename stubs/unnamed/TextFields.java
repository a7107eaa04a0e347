// Stands in for the compose UI engine: the one-line text field.
package unnamed;

public final class TextFields {
    private TextFields() {
    }

    /** A field showing value, label as its hint; each edit calls onValueChange with the new text. */
    public static void field(String value, Function1 onValueChange, String label, ComposeContext composer) {
        LayoutNode node = composer.open("field", ModifierBase.EMPTY);
        node.text = value;
        node.hint = label;
        node.onValueChange = onValueChange;
        composer.end(true);
    }
}
