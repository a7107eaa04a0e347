/*
 * Covers the packed long Color format, color space conversion with a connector cache, text span
 * paint updates, the RenderNodeCompat and ViewSupport wrappers, and OverscrollDrawer. Native
 * graphics mode makes bitmaps, render nodes and edge effects do real work. The overscroll tests
 * share one drawer, one set of edges and a stretch controller per test instance. draw() records
 * the canvas and translation the content sees, so each case can be checked for direct drawing or
 * stretching into a render node.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EdgeEffect;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = GraphicsTest.RealEdgeEffect.class)
public class GraphicsTest {
    // Robolectric's own EdgeEffect shadow turns every effect off; this one runs the real code.
    @Implements(EdgeEffect.class)
    public static class RealEdgeEffect {
    }

    // 8-bit sRGB: alpha 0x80, red 0xff, green 0x40, blue 0x20. Half floats: 1.0, 0.5, 0.25, alpha 1023, Display P3 (id 7).
    private static final long SRGB = 0x80ff4020_00000000L;
    /**
     * Red, green and blue are half floats in the top 48 bits, alpha is a 10-bit field at bit 6,
     * and the low 6 bits hold the space id.
     */
    private static final long P3 = 0x3c00_3800_3400_0000L | (1023L << 6) | 7;

    /**
     * Packs the width's float bits into the high 32 bits and the height's into the low 32, as used
     * for sizes here with non-negative values.
     */
    private static long size(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | Float.floatToRawIntBits(height);
    }

    @Test
    public void colorChannelsSpacesAndConversion() {
        // 8-bit channels are divided by 255, so 0x40 is 64/255 = 0.2509804 and 0x80 is 128/255 =
        // 0.5019608.
        assertEquals("Color(1.0, 0.2509804, 0.1254902, 0.5019608, sRGB IEC61966-2.1)", new Color(SRGB).toString());
        assertEquals("Color(1.0, 0.5, 0.25, 1.0, Display P3)", Color.describe(P3));
        // withAlpha replaces only the alpha of the sRGB color and keeps its channels.
        assertEquals("Color(1.0, 0.2509804, 0.1254902, 1.0, sRGB IEC61966-2.1)", Color.describe(Color.withAlpha(1.0f, SRGB)));
        assertNotNull(ColorSpaces.HOLDER);
        ColorSpace p3 = ColorSpaces.BY_ID[7];
        // Pure sRGB red expressed in Display P3 is about 0.9175, 0.2003, 0.1387, and the result is
        // tagged with the P3 space.
        long red = Color.convertColorSpace(0xffff0000_00000000L, p3);
        assertArrayEquals(new float[] {0.9175f, 0.2003f, 0.1387f, 1.0f},
                new float[] {Color.getRed(red), Color.getGreen(red), Color.getBlue(red), Color.getAlpha(red)}, 1e-3f);
        assertSame(p3, Color.colorSpaceOf(red));
        // The sRGB-to-P3 connector is cached under 7 << 6, and a second conversion between the
        // same spaces reuses that same object.
        Object converter = ConnectorCache.cache.get(7 << 6);
        assertNotNull(converter);
        Color.convertColorSpace(SRGB, p3);
        assertSame(converter, ConnectorCache.cache.get(7 << 6));
        // Converting back to sRGB gives pure red exactly.
        assertEquals(0xffff0000_00000000L, Color.convertColorSpace(red, ColorSpaces.BY_ID[0]));
        // A space of its own equal to sRGB has id -1: converted, never cached.
        android.graphics.ColorSpace.Rgb srgb = (android.graphics.ColorSpace.Rgb) ColorSpaces.BY_ID[0].platform;
        ColorSpace own = new ColorSpace(new android.graphics.ColorSpace.Rgb("own", srgb.getPrimaries(), srgb.getWhitePoint(), srgb.getTransferParameters()));
        int cached = ConnectorCache.cache.size();
        assertEquals(0xffff0000_00000000L, Color.convertColorSpace(red, own));
        // The cache size is unchanged, so the id -1 space added no entry.
        assertEquals(cached, ConnectorCache.cache.size());
    }

    @Test
    public void colorHalfFloatEdgesAndAlpha() {
        // The channels are the smallest half-float subnormal, negative infinity and NaN, with
        // space id 7.
        long odd = 0x0001_fc00_7e00_0000L | 7;
        assertArrayEquals(new float[] {Math.scalb(1.0f, -24), Float.NEGATIVE_INFINITY, Float.NaN},
                new float[] {Color.getRed(odd), Color.getGreen(odd), Color.getBlue(odd)}, 0.0f);
        // Half float 0xc000 reads as -2.0.
        assertEquals(-2.0f, Color.getRed(0xc000_0000_0000_0000L | 7), 0.0f);
        long faded = Color.withAlpha(0.25f, P3);
        // Only the alpha field changes. 0.25 × 1023 = 255.75 is rounded to 256, which reads back
        // as 256/1023.
        assertEquals(P3 & ~(1023L << 6), faded & ~(1023L << 6));
        assertEquals(256 / 1023.0f, Color.getAlpha(faded), 0.0f);
    }

    @Test
    public void textSpans() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(40.0f);
        paint.baselineShift = 3;
        // Half the (negative) ascent, rounded up, each time.
        new TextScaleSpan(0.5f, (byte) 0).updateDrawState(paint);
        new TextScaleSpan(0.5f, (byte) 0).updateMeasureState(paint);
        // Two calls each subtract 18 from the shift of 3, which gives 3 - 36.
        assertEquals(3 - 2 * 18, paint.baselineShift);
        paint.setTextSkewX(-0.25f);
        new TextScaleSpan(0.5f, (byte) 1).updateDrawState(paint);
        new TextScaleSpan(0.5f, (byte) 1).updateMeasureState(paint);
        // Tag 1 adds 0.5 to the skew on each call: -0.25 + 0.5 + 0.5 = 0.75.
        assertEquals(0.75f, paint.getTextSkewX(), 1e-6f);

        GradientTextSpan span = new GradientTextSpan(new GradientBrush(new int[] {0xffff0000, 0xff0000ff}), 0.5f);
        paint.setShader(new android.graphics.LinearGradient(0, 0, 1, 1, 0, 0, Shader.TileMode.CLAMP));
        span.updateDrawState(paint);
        // Alpha 0.5 becomes 128. While the span's size is still unset, the old shader is cleared
        // and not replaced.
        assertEquals(128, paint.getAlpha());
        assertNull(paint.getShader());
        span.size.setValue(new PackedSize(size(100, 20)));
        span.updateDrawState(paint);
        Shader shader = paint.getShader();
        assertNotNull(shader);
        // The same size reuses the cached shader, and a new size builds a new one.
        span.updateDrawState(paint);
        assertSame(shader, paint.getShader());
        span.size.setValue(new PackedSize(size(200, 20)));
        span.updateDrawState(paint);
        assertNotSame(shader, paint.getShader());
    }

    @Test
    public void renderNodeAndViewWrappers() {
        RenderNode node = new RenderNode("test");
        // left, top, right, bottom give a width of 100 and a height of 50.
        RenderNodeCompat.setPosition(node, 10, 20, 110, 70);
        RenderNodeCompat.setCameraDistance(node, 12.0f);
        RenderNodeCompat.setPivotX(node, 3.0f);
        RenderNodeCompat.setPivotY(node, 4.0f);
        RenderNodeCompat.setRotationZ(node, 45.0f);
        RenderNodeCompat.setTranslationY(node, 6.0f);
        RenderNodeCompat.setAlpha(node, 0.5f);
        RenderNodeCompat.setScaleX(node, 2.0f);
        node.setRotationX(30.0f);
        node.setRotationY(30.0f);
        // The resets bring both rotations back from 30 to 0, which the array below expects.
        RenderNodeCompat.resetRotationX(node);
        RenderNodeCompat.resetRotationY(node);
        RenderNodeCompat.setSpotShadowColor(node, 0xff00ff00);
        assertArrayEquals(new float[] {10, 20, 100, 50, 12, 3, 4, 45, 6, 0.5f, 2, 0, 0, 0xff00ff00}, new float[] {node.getLeft(),
                node.getTop(), node.getWidth(), node.getHeight(), node.getCameraDistance(), node.getPivotX(), node.getPivotY(),
                node.getRotationZ(), node.getTranslationY(), node.getAlpha(), node.getScaleX(), node.getRotationX(),
                node.getRotationY(), node.getSpotShadowColor()}, 0.0f);
        RenderNodeCompat.setCompositingLayer(node, new Paint());
        RenderNodeCompat.setHasOverlappingRendering(node);
        RenderNodeCompat.setClipToBounds(node, false);
        RenderNodeCompat.setClipToOutline(node, true);
        assertEquals("true true false true", node.getUseCompositingLayer() + " " + node.hasOverlappingRendering() + " "
                + node.getClipToBounds() + " " + node.getClipToOutline());
        // The clear calls undo the compositing layer and overlapping rendering set above.
        RenderNodeCompat.clearCompositingLayer(node, null);
        RenderNodeCompat.clearOverlappingRendering(node);
        assertEquals("false false", node.getUseCompositingLayer() + " " + node.hasOverlappingRendering());
        Outline outline = new Outline();
        outline.setRect(0, 0, 100, 50);
        outline.setAlpha(1.0f);
        node.setElevation(4.0f);
        RenderNodeCompat.setOutline(node, outline);
        // A node with elevation and an opaque outline casts a shadow.
        assertTrue(node.hasShadow());

        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        properties[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = 15.0f;
        coords[1].x = 40.0f;
        MotionEvent two = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // offsetLocation moves only the local coordinates. The raw X values stay 15 and 40, which
        // shows the wrappers read raw positions.
        two.offsetLocation(5.0f, 0.0f);
        assertArrayEquals(new float[] {15, 40}, new float[] {RenderNodeCompat.getFirstRawX(two), RenderNodeCompat.getSecondRawX(two)}, 0.0f);
        // One pointer: no second raw X (Android and Robolectric throw different exceptions).
        MotionEvent one = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 15.0f, 0.0f, 0);
        assertThrows(RuntimeException.class, () -> RenderNodeCompat.getSecondRawX(one));

        View view = new View(RuntimeEnvironment.getApplication());
        ViewSupport.setContentSensitive(view, true);
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.getContentSensitivity());
        ViewSupport.setContentSensitive(view, false);
        // Turning sensitivity off sets AUTO rather than NOT_SENSITIVE.
        assertEquals(View.CONTENT_SENSITIVITY_AUTO, view.getContentSensitivity());
        ViewSupport.setRequestedFrameRate(view, 60.0f);
        assertEquals(60.0f, view.getRequestedFrameRate(), 0.0f);
    }

    /**
     * JUnit builds a new instance for each test, so each test starts with unpulled edges and empty
     * recordings.
     */
    private final StretchEdges edges = new StretchEdges(RuntimeEnvironment.getApplication());
    private final StretchController controller = new StretchController(edges);
    private final OverscrollDrawer drawer = new OverscrollDrawer(new DelegatableNode() { }, controller, edges);
    private final AndroidDrawCanvas outer = new AndroidDrawCanvas();
    private final GraphicsLayer layer = new GraphicsLayer();
    private final List<Canvas> canvases = new ArrayList<>();
    private final List<float[]> shifts = new ArrayList<>();

    /**
     * Draws through the drawer at density 2 with the given size. The content lambda records its
     * native canvas and translation, then fills red. Afterwards the drawer must have put back the
     * outer canvas and the layer it swapped in.
     */
    private void draw(Canvas canvas, float width, float height) {
        outer.canvas = canvas;
        DrawContext params = new DrawContext(() -> 2.0f, LayoutDirection.Ltr, outer, size(width, height));
        params.layer = layer;
        drawer.draw(new ContentDrawScope(new DrawScope(params), scope -> {
            Canvas c = DrawCanvases.nativeCanvas(params.getCanvas());
            float[] m = new float[9];
            c.getMatrix().getValues(m);
            canvases.add(c);
            shifts.add(new float[] {m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]});
            c.drawColor(0xffff0000);
            return Unit.INSTANCE;
        }));
        assertSame(outer, params.getCanvas());
        assertSame(layer, params.layer);
    }

    /**
     * A recording canvas of a 100×50 node gives the drawer a hardware-accelerated canvas.
     */
    private static RecordingCanvas hardware() {
        RenderNode host = new RenderNode("host");
        host.setPosition(0, 0, 100, 50);
        return host.beginRecording();
    }

    @Test
    public void overscrollOnSoftwareCanvasFinishesEffects() {
        edges.getOrCreateTopEffect().onPullDistance(0.2f, 0.5f);
        edges.getOrCreateLeftEffect().onPullDistance(0.2f, 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas, 100, 50);
        // A software canvas cannot hold the stretch, so the pulled effects are finished and the
        // content is drawn straight onto the bitmap with no node.
        assertTrue(edges.topEffect.isFinished() && edges.leftEffect.isFinished());
        assertEquals(List.of(canvas), canvases);
        assertEquals(0xffff0000, bitmap.getPixel(50, 25));
        assertNull(drawer.renderNode);
    }

    @Test
    public void overscrollOnHardwareCanvasStretchesIntoTheNode() {
        edges.getOrCreateTopEffect().onPullDistance(0.2f, 0.5f);
        RecordingCanvas canvas = hardware();
        draw(canvas, 100, 50);
        // Top pulled: the node grows by 2 * 30dp (density 2) in height and the content shifts into it.
        assertArrayEquals(new int[] {100, 170}, new int[] {drawer.renderNode.getWidth(), drawer.renderNode.getHeight()});
        assertNotSame(canvas, canvases.get(0));
        // The content moves down by one side's growth, which is 60 px.
        assertArrayEquals(new float[] {0, 60}, shifts.get(0), 0.0f);
        // The opposite effect gets the mirrored pull; the still-pulled top asks for a frame.
        assertEquals(edges.topEffect.getDistance(), edges.topOppositeEffect.getDistance(), 1e-4f);
        assertTrue(edges.topOppositeEffect.getDistance() > 0.0f);
        // The redraw counter was bumped once.
        assertEquals(1, controller.redraw.getValue());
    }

    @Test
    public void overscrollOnBothAxesOrNoneOrEmptySize() {
        RecordingCanvas canvas = hardware();
        draw(canvas, 100, 50);
        // With nothing pulled, content goes straight to the canvas and no node is created.
        assertSame(canvas, canvases.get(0));
        assertNull(drawer.renderNode);
        edges.getOrCreateTopEffect().onPullDistance(0.2f, 0.5f);
        // A zero height also skips the node, but it leaves the top pull unfinished.
        draw(canvas, 100, 0);
        assertSame(canvas, canvases.get(1));
        assertTrue(!edges.topEffect.isFinished());
        // Top and left pulled: the node keeps the canvas size, the content is not shifted.
        edges.getOrCreateLeftEffect().onPullDistance(0.2f, 0.5f);
        draw(canvas, 100, 50);
        assertArrayEquals(new int[] {100, 50}, new int[] {drawer.renderNode.getWidth(), drawer.renderNode.getHeight()});
        assertArrayEquals(new float[] {0, 0}, shifts.get(2), 0.0f);
        assertTrue(edges.leftOppositeEffect.getDistance() > 0.0f);
    }
}
