// Stands in for the compose UI engine: the node setters and the alignments.
package unnamed;

import android.view.Gravity;

public final class ComposeDefaults {
    public static final NodeSetter SET_POLICY = new NodeSetter((byte) 0);
    public static final NodeSetter SET_STATE = new NodeSetter((byte) 1);
    public static final NodeSetter SET_HASH = new NodeSetter((byte) 2);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((byte) 3);
    public static final pg BOX_ALIGNMENT = new pg(Gravity.TOP | Gravity.START);
    public static final pg BADGE_ALIGNMENT = new pg(Gravity.TOP | Gravity.END);
    public static final pg m = new pg(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final ng COLUMN_ALIGNMENT = new ng(Gravity.START);
    public static final og ROW_ALIGNMENT = new og(Gravity.TOP);
    public static final og HEADER_ALIGNMENT = new og(Gravity.CENTER_VERTICAL);

    private ComposeDefaults() {
    }
}
