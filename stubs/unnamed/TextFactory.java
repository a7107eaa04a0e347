// Stands in for the compose UI engine: the text widget.
package unnamed;

public final class TextFactory {
    private TextFactory() {
    }

    /**
     * Emits a text node. color 0 or 16 (unspecified) takes the theme's text colour; maxLines 0 is
     * no limit; the other arguments (font size, spacing, weight, line height, overflow, soft wrap,
     * minimum lines, the flag words) keep their places but the node does not use them.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, ComposeContext composer,
            int changed, int changed1, int mask) {
        LayoutNode node = composer.open("text", modifier == null ? ModifierBase.EMPTY : modifier);
        node.text = text;
        node.color = color == 0L || color == 16L ? CollectionUtils.colors(composer).text : color;
        node.style = style;
        node.maxLines = maxLines;
        composer.end(true);
    }

    /** Text in the theme's colour and body style. */
    public static void text(String text, ComposeContext composer) {
        text(text, null, 0L, 0L, 0L, null, 0L, 0, true, 0, 0, CollectionUtils.textStyles(composer).body, composer, 0, 0, 0);
    }
}
