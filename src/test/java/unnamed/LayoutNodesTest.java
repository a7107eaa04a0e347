/*
 * Covers layout pieces. GridPass places measured items by alignment. ForwardingMeasurer routes
 * sizes and activity to a MeasureSource. The create, update and equality rules of several node
 * elements are checked. ShapedNode redraws from state only while attached. ViewAttachNode
 * instances on one view share an insets holder until the last one detaches.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutNodesTest {

    @Test
    public void gridPassPlacesNonNullItemsLeftToRight() {
        MeasuredItem a = new MeasuredItem(10, 20);
        MeasuredItem b = new MeasuredItem(30, -4);
        // end horizontally (mirrored only right to left), centred vertically
        GridMeasure measure = new GridMeasure(new MeasuredItem[] {a, null}, 100, 50,
                new MeasuredItem[] {null, b}, 60, 25, new GridStyle(new Aligner(1f, 0f)));
        // Tag 0 places the first item array and tag 1 the second, skipping null slots.
        new GridPass(measure, (byte) 0).invoke(new PlaceScope());
        new GridPass(measure, (byte) 1).invoke(new PlaceScope());
        // End alignment in a 100-wide cell places the 10-wide item at 100 - 10 = 90.
        assertEquals(90, a.x);
        // a negative height must not spill into the width half
        assertEquals(30, b.x);
        // Centring a height of -4 in 25 gives (25 + 4) / 2 = 14.5, rounded to 15.
        assertEquals(15, b.y);
    }

    @Test
    public void forwardingMeasurerAnswersThroughDefaultMeasurer() {
        boolean[] attached = {false};
        ForwardingMeasurer measurer = new ForwardingMeasurer(new MeasureSource() {
            public int measure(LayoutContext context, int crossSize) {
                return (int) (crossSize * context.density);
            }

            public boolean isAttached() {
                return attached[0];
            }
        });
        LayoutContext context = new LayoutContext(2f, LayoutDirection.Ltr);
        // Both sizes come out as 40 × density 2 = 80, so the sum is 160.
        assertEquals(160, measurer.minSize(context, 40) + measurer.maxSize(context, 40));
        // isActive follows the source's isAttached on every call.
        assertFalse(measurer.isActive());
        attached[0] = true;
        assertTrue(measurer.isActive());
    }

    @Test
    public void elementsUpdateInPlaceAndCompare() {
        ValueNode valueNode = (ValueNode) new ValueElement(1f, "a").create();
        // update changes the existing node in place instead of creating a new one.
        new ValueElement(2f, "b").update(valueNode);
        assertEquals("b", valueNode.value);
        assertEquals(new ValueElement(2f, "b").hashCode(), new ValueElement(2f, "b").hashCode());
        assertNotEquals(new ValueElement(2f, "b"), new ValueElement(2f, "c"));
        // A NaN field makes two otherwise equal elements compare unequal.
        assertNotEquals(new ValueElement(Float.NaN, "b"), new ValueElement(Float.NaN, "b"));

        NodeKey key = new NodeKey();
        NodeOwner owner = new NodeOwner();
        NodeMode mode = new NodeMode();
        ElementKeyNode store = (ElementKeyNode) new ElementKey(key, owner, new NodeMode()).create();
        new ElementKey(key, owner, mode).update(store);
        // update swaps in the new mode, and equality tells modes apart by instance.
        assertSame(mode, store.mode);
        assertNotEquals(new ElementKey(key, owner, mode), new ElementKey(key, owner, new NodeMode()));

        NamedLazy first = new NamedLazy();
        LazySpec spec = new LazySpec();
        NamedLazyElement element = new NamedLazyElement(first, new LazyMode(), new LazyScope(), spec);
        NamedLazyNode node = (NamedLazyNode) element.create();
        node.attach(new View(RuntimeEnvironment.getApplication()));
        NamedLazy second = new NamedLazy();
        new NamedLazyElement(second, element.mode, element.scope, spec).update(node);
        // Updating with a new NamedLazy unlinks the old one and links the node to the new one.
        // Because the node is already attached, the new one is marked Attached.
        assertNull(first.node);
        assertSame(node, second.node);
        assertEquals(AttachState.Attached, second.attachState);
        assertNotEquals(element, new NamedLazyElement(first, element.mode, element.scope, new LazySpec()));
    }

    @Test
    public void shapedNodeObservesReadsFromAttachAndAfterEachChange() {
        ValueState color = RuntimeHelpers.stateOf(Color.RED);
        ShapedNode node = new ShapedNode(new PainterSpec(), true, 3f, () -> (Integer) color.getValue(), new ShapeStyle(4f), false);
        node.attach(new View(RuntimeEnvironment.getApplication()));
        color.setValue(Color.GREEN);
        // Attaching starts observing the color read, so each later state change reaches the paint.
        assertEquals(Color.GREEN, node.paint.paint.getColor());
        color.setValue(Color.BLUE);
        assertEquals(Color.BLUE, node.paint.paint.getColor());
        node.detach();
        color.setValue(Color.BLACK);
        // After detach, state changes no longer update the paint.
        assertEquals(Color.BLUE, node.paint.paint.getColor());
    }

    @Test
    public void viewAttachNodeSharesHolderAndLastDetachRemovesListeners() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 10, 10);
        // Laying out the view clears its layout request, so the request from attach can be seen.
        assertFalse(view.isLayoutRequested());
        Function1 fromHolder = holder -> new WindowInsetsSpec(((InsetsHolder) holder).systemBars);
        ViewAttachNode first = new ViewAttachNode(new WindowInsetsSpec(Insets.of(1, 2, 3, 4)));
        first.callback = fromHolder;
        first.attach(view);
        // The view has received no insets yet, so the holder reports none instead of the node's
        // initial value.
        assertEquals(new WindowInsetsSpec(Insets.NONE), first.insets);
        assertTrue(view.isLayoutRequested());

        view.dispatchApplyWindowInsets(insets(24));
        ViewAttachNode second = new ViewAttachNode(new WindowInsetsSpec(Insets.NONE));
        second.callback = fromHolder;
        second.attach(view);
        // A second node on the same view reuses the holder and reads the 24 px top inset already
        // delivered.
        assertSame(first.insetsHolder, second.insetsHolder);
        assertEquals(new WindowInsetsSpec(Insets.of(0, 24, 0, 0)), second.insets);
        first.detach();
        // One node is still attached, so the 30 px insets still reach the holder.
        view.dispatchApplyWindowInsets(insets(30));
        second.detach();
        view.dispatchApplyWindowInsets(insets(40));
        // Once the last node detaches, the listener is gone and the 40 px insets are not recorded.
        assertEquals(Insets.of(0, 30, 0, 0), second.insetsHolder.systemBars);
    }

    private static WindowInsets insets(int top) {
        return new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, top, 0, 0)).build();
    }
}
