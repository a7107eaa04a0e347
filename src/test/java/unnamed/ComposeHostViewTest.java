package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostViewTest {

    @Test
    public void rendersTreeRunsClicksAndRendersAgainOnStateWrite() {
        ValueState count = new ValueState(0);
        Scope2 root = (composer, flags) -> {
            ComposeContext c = (ComposeContext) composer;
            Controls.column(ModifierBase.EMPTY, 4.0f, new ComposableBlock(1, (x90) (scope, c2, f) -> {
                TextFactory.text("count " + count.getValue(), c);
                Controls.button(() -> {
                    count.setValue((Integer) count.getValue() + 1);
                    return Unit.INSTANCE;
                }, null, (c3, f3) -> {
                    TextFactory.text("add", (ComposeContext) c3);
                    return Unit.INSTANCE;
                }, c);
                return Unit.INSTANCE;
            }), c);
            return Unit.INSTANCE;
        };
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication(), root);
        LinearLayout column = (LinearLayout) host.getChildAt(0);
        assertEquals("count 0", ((TextView) column.getChildAt(0)).getText().toString());
        Button button = (Button) column.getChildAt(1);
        assertEquals("add", button.getText().toString());

        button.performClick();
        assertEquals(1, count.getValue());
        shadowOf(Looper.getMainLooper()).idle();
        column = (LinearLayout) host.getChildAt(0);
        assertEquals("count 1", ((TextView) column.getChildAt(0)).getText().toString());
    }
}
