// Stands in for the compose UI engine: the node setters and the alignments.
package unnamed;

import android.view.Gravity;

public final class ComposeDefaults {
    public static final NodeSetter SET_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_STATE = new NodeSetter((byte) 1);
    public static final NodeSetter SET_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    public static final Alignment BOX_ALIGNMENT = new Alignment(Gravity.TOP | Gravity.START);
    public static final Alignment BADGE_ALIGNMENT = new Alignment(Gravity.TOP | Gravity.END);
    public static final Alignment BOTTOM_ALIGNMENT = new Alignment(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final HorizontalAlignment COLUMN_ALIGNMENT = new HorizontalAlignment(Gravity.START);
    public static final VerticalAlignment ROW_ALIGNMENT = new VerticalAlignment(Gravity.TOP);
    public static final VerticalAlignment HEADER_ALIGNMENT = new VerticalAlignment(Gravity.CENTER_VERTICAL);

    private ComposeDefaults() {
    }
}
