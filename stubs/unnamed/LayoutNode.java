// Stands in for the compose UI engine: one node of the composed tree, which ComposeHostView turns
// into an Android view.
package unnamed;

import java.util.ArrayList;

public final class LayoutNode {
    /** What the node draws: null for a layout (by its policy), or text, button, icon, card, menu, fab, pager, list. */
    public String kind;
    public Object policy;
    public CompositionLocals locals;
    public int keyHash;
    public Modifier modifier = ModifierBase.EMPTY;
    public String text;
    /** A packed colour: a text's (0 or 16, unspecified, takes the theme's), else the background (0 none). */
    public long color;
    public TextStyle style;
    public int maxLines;
    public boolean selected;
    public float spacing;
    public PaddingValues padding;
    /** A text field's hint and the call its edits make with the new text. */
    public String hint;
    public Function1 onValueChange;
    /** Run on a click. */
    public Runnable onClick;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    /** The texts of this node and its descendants, in order, joined by spaces. */
    public String allText() {
        StringBuilder sb = new StringBuilder(text == null ? "" : text);
        for (LayoutNode child : children) {
            String inner = child.allText();
            if (!inner.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : " ").append(inner);
            }
        }
        return sb.toString();
    }
}
