/*
 * Draws composable content with Android stretch overscroll effects on every edge. Each draw first
 * passes the current size to the StretchController. It falls back to a plain content draw when the
 * size is empty, the canvas is not hardware accelerated, or no axis is stretching. Otherwise it
 * records the active effects and the shifted content into a RenderNode it creates once and reuses,
 * then draws that node onto the canvas. StretchEdges is shared state: missing effects are created
 * on demand and stored back into its fields, and the controller is invalidated while any pulled
 * effect still needs frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Records the content into a [RenderNode] with the stretch [EdgeEffect]s of every edge applied,
 * then draws that node onto the target canvas.
 */
public final class OverscrollDrawer extends DelegatingNode implements DrawModifierNode {
    /**
     * Created lazily by getRenderNode and reused for every later frame; all access goes through
     * that method.
     */
    public RenderNode renderNode;
    public final StretchController overscrollState;
    public final StretchEdges edgeEffects;

    public OverscrollDrawer(DelegatableNode ltContent, StretchController overscrollState,
                         StretchEdges edgeEffects) {
        this.overscrollState = overscrollState;
        this.edgeEffects = edgeEffects;
        delegate(ltContent);
    }

    // Draws the effect rotated by the given degrees; returns whether it still needs drawing.
    public static boolean drawEdge(float rotation, EdgeEffect edgeEffect, Canvas canvas) {
        // A zero rotation draws straight onto the canvas and skips the save and restore.
        if (rotation == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        // The rotation is about the canvas origin, and restoreToCount undoes it so later effects
        // and content are not rotated.
        int saveCount = canvas.save();
        canvas.rotate(rotation);
        boolean needsRedraw = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return needsRedraw;
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        DrawScope drawContext = scope.drawScope;
        long size = drawContext.getSize();
        StretchController stretchController = this.overscrollState;
        // Runs before the early returns, so the controller sees the current size even on frames
        // that draw no effect.
        stretchController.updateSize(size);
        Canvas canvas = DrawCanvases.nativeCanvas(drawContext.drawContext.getCanvas());
        stretchController.redraw.getValue();

        // An empty size draws the content alone and leaves the effects untouched.
        if (MathUtils.isEmptySize(drawContext.getSize())) {
            scope.drawContent();
            return;
        }
        // drawRenderNode needs a hardware-accelerated canvas. On a software canvas, all eight
        // effects present are finished, so none stays in a stretched state, and the content is
        // drawn plainly.
        if (!canvas.isHardwareAccelerated()) {
            EdgeEffect top = this.edgeEffects.topEffect;
            if (top != null) {
                top.finish();
            }
            EdgeEffect bottom = this.edgeEffects.bottomEffect;
            if (bottom != null) {
                bottom.finish();
            }
            EdgeEffect left = this.edgeEffects.leftEffect;
            if (left != null) {
                left.finish();
            }
            EdgeEffect right = this.edgeEffects.rightEffect;
            if (right != null) {
                right.finish();
            }
            EdgeEffect topOpposite = this.edgeEffects.topOppositeEffect;
            if (topOpposite != null) {
                topOpposite.finish();
            }
            EdgeEffect bottomOpposite = this.edgeEffects.bottomOppositeEffect;
            if (bottomOpposite != null) {
                bottomOpposite.finish();
            }
            EdgeEffect leftOpposite = this.edgeEffects.leftOppositeEffect;
            if (leftOpposite != null) {
                leftOpposite.finish();
            }
            EdgeEffect rightOpposite = this.edgeEffects.rightOppositeEffect;
            if (rightOpposite != null) {
                rightOpposite.finish();
            }
            scope.drawContent();
            return;
        }

        // If Rounding.round rounds offset to 30, the node grows by 60 (30 << 1) along the stretching axis,
        // which leaves 30 of padding on each side.
        float offset = drawContext.toPx(30.0f);
        StretchEdges stretchEdges = this.edgeEffects;
        // An axis counts as stretching when any of its four effects passes the isAnimating or
        // isStretched check. The left and right effects and their opposites are horizontal.
        boolean horizontal = StretchEdges.isAnimating(stretchEdges.leftEffect) || StretchEdges.isStretched(stretchEdges.leftOppositeEffect)
                || StretchEdges.isAnimating(stretchEdges.rightEffect) || StretchEdges.isStretched(stretchEdges.rightOppositeEffect);
        boolean vertical = StretchEdges.isAnimating(stretchEdges.topEffect) || StretchEdges.isStretched(stretchEdges.topOppositeEffect)
                || StretchEdges.isAnimating(stretchEdges.bottomEffect) || StretchEdges.isStretched(stretchEdges.bottomOppositeEffect);

        // Enlarge the node along a single stretching axis so the stretch can extend past the content.
        if (horizontal) {
            if (vertical) {
                RenderNodeHelper.setPosition(getRenderNode(), canvas.getWidth(), canvas.getHeight());
            } else {
                RenderNodeHelper.setPosition(getRenderNode(), canvas.getWidth() + (Rounding.round(offset) << 1), canvas.getHeight());
            }
        } else if (vertical) {
            RenderNodeHelper.setPosition(getRenderNode(), canvas.getWidth(), canvas.getHeight() + (Rounding.round(offset) << 1));
        } else {
            // Neither axis is stretching, so no recording is made and the content is drawn
            // directly.
            scope.drawContent();
            return;
        }

        // Everything drawn from here to endRecording goes into the node, not onto the target
        // canvas.
        RecordingCanvas recordingCanvas = getRenderNode().beginRecording();

        // The opposite-edge effects are made lazily, drawn once and then finished.
        // Their draw result is ignored, so they never request another frame.
        if (StretchEdges.isStretched(this.edgeEffects.leftOppositeEffect)) {
            EdgeEffect opposite = this.edgeEffects.leftOppositeEffect;
            if (opposite == null) {
                opposite = this.edgeEffects.createEffect(Orientation.Horizontal);
                this.edgeEffects.leftOppositeEffect = opposite;
            }
            // Each opposite effect uses the rotation of the pulled effect on the other side: left
            // pulled 270 and its opposite 90, top 0 and 180, right 90 and 270, bottom 180 and 0.
            drawEdge(90.0f, opposite, recordingCanvas);
            opposite.finish();
        }

        boolean invalidate;
        // Only the pulled effects set invalidate. When isStretched also holds, the pull distance is
        // mirrored onto the opposite effect, already drawn and finished above, so the mirrored pull
        // shows on the next recording.
        if (StretchEdges.isAnimating(this.edgeEffects.leftEffect)) {
            // Created on demand, so a missing effect is made and stored in StretchEdges before
            // drawing.
            EdgeEffect pulledEffect = this.edgeEffects.getOrCreateLeftEffect();
            // This is the first assignment; the later branches combine their results with it.
            invalidate = drawEdge(270.0f, pulledEffect, recordingCanvas);
            if (StretchEdges.isStretched(this.edgeEffects.leftEffect)) {
                // The float comes from the low 32 bits of pointerFraction(). The top and bottom branches
                // read the high 32 bits instead, so pointerFraction() packs one float per axis.
                float displacement = Float.intBitsToFloat((int) (stretchController.pointerFraction() & 0xffffffffL));
                EdgeEffect counterpart = this.edgeEffects.leftOppositeEffect;
                if (counterpart == null) {
                    counterpart = this.edgeEffects.createEffect(Orientation.Horizontal);
                    this.edgeEffects.leftOppositeEffect = counterpart;
                }
                // Below API 31 the distance is 0, so onPull is given a zero distance and the
                // opposite effect gets no stretch from this pull.
                float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(pulledEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    // The position is flipped for this edge. For example, a displacement of 0.25
                    // is applied to the opposite effect as 0.75.
                    EdgeEffectApi31.onPullDistance(counterpart, distance, 1.0f - displacement);
                } else {
                    counterpart.onPull(distance, 1.0f - displacement);
                }
            }
        } else {
            invalidate = false;
        }

        if (StretchEdges.isStretched(this.edgeEffects.topOppositeEffect)) {
            EdgeEffect opposite = this.edgeEffects.topOppositeEffect;
            if (opposite == null) {
                opposite = this.edgeEffects.createEffect(Orientation.Vertical);
                this.edgeEffects.topOppositeEffect = opposite;
            }
            drawEdge(180.0f, opposite, recordingCanvas);
            opposite.finish();
        }

        if (StretchEdges.isAnimating(this.edgeEffects.topEffect)) {
            EdgeEffect pulledEffect = this.edgeEffects.getOrCreateTopEffect();
            // drawEdge is written before || so it always runs; with invalidate first, a true value
            // from an earlier edge would skip drawing this effect.
            invalidate = drawEdge(0.0f, pulledEffect, recordingCanvas) || invalidate;

            if (StretchEdges.isStretched(this.edgeEffects.topEffect)) {
                float displacement = Float.intBitsToFloat((int) (stretchController.pointerFraction() >> 32));
                EdgeEffect counterpart = this.edgeEffects.topOppositeEffect;
                if (counterpart == null) {
                    counterpart = this.edgeEffects.createEffect(Orientation.Vertical);
                    this.edgeEffects.topOppositeEffect = counterpart;
                }
                float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(pulledEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    // Top and right pass the displacement unchanged, while left and bottom pass 1
                    // minus it.
                    EdgeEffectApi31.onPullDistance(counterpart, distance, displacement);
                } else {
                    counterpart.onPull(distance, displacement);
                }
            }
        }

        if (StretchEdges.isStretched(this.edgeEffects.rightOppositeEffect)) {
            EdgeEffect opposite = this.edgeEffects.rightOppositeEffect;
            if (opposite == null) {
                opposite = this.edgeEffects.createEffect(Orientation.Horizontal);
                this.edgeEffects.rightOppositeEffect = opposite;
            }
            drawEdge(270.0f, opposite, recordingCanvas);
            opposite.finish();
        }

        if (StretchEdges.isAnimating(this.edgeEffects.rightEffect)) {
            EdgeEffect pulledEffect = this.edgeEffects.getOrCreateRightEffect();
            invalidate = drawEdge(90.0f, pulledEffect, recordingCanvas) || invalidate;

            if (StretchEdges.isStretched(this.edgeEffects.rightEffect)) {
                float displacement = Float.intBitsToFloat((int) (stretchController.pointerFraction() & 0xffffffffL));
                EdgeEffect counterpart = this.edgeEffects.rightOppositeEffect;
                if (counterpart == null) {
                    counterpart = this.edgeEffects.createEffect(Orientation.Horizontal);
                    this.edgeEffects.rightOppositeEffect = counterpart;
                }
                float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(pulledEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectApi31.onPullDistance(counterpart, distance, displacement);
                } else {
                    counterpart.onPull(distance, displacement);
                }
            }
        }

        if (StretchEdges.isStretched(this.edgeEffects.bottomOppositeEffect)) {
            EdgeEffect opposite = this.edgeEffects.bottomOppositeEffect;
            if (opposite == null) {
                opposite = this.edgeEffects.createEffect(Orientation.Vertical);
                this.edgeEffects.bottomOppositeEffect = opposite;
            }
            drawEdge(0.0f, opposite, recordingCanvas);
            opposite.finish();
        }

        if (StretchEdges.isAnimating(this.edgeEffects.bottomEffect)) {
            EdgeEffect pulledEffect = this.edgeEffects.getOrCreateBottomEffect();
            invalidate = drawEdge(180.0f, pulledEffect, recordingCanvas) || invalidate;

            if (StretchEdges.isStretched(this.edgeEffects.bottomEffect)) {
                float displacement = Float.intBitsToFloat((int) (stretchController.pointerFraction() >> 32));
                EdgeEffect counterpart = this.edgeEffects.bottomOppositeEffect;
                if (counterpart == null) {
                    counterpart = this.edgeEffects.createEffect(Orientation.Vertical);
                    this.edgeEffects.bottomOppositeEffect = counterpart;
                }
                float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(pulledEffect) : 0.0f;
                if (Build.VERSION.SDK_INT >= 31) {
                    EdgeEffectApi31.onPullDistance(counterpart, distance, 1.0f - displacement);
                } else {
                    counterpart.onPull(distance, 1.0f - displacement);
                }
            }
        }

        // Another frame is requested only while a pulled effect reports that it has more to draw.
        if (invalidate) {
            stretchController.invalidate();
        }

        // Only the non-stretching state of the other axis gives an offset. For example, with a
        // horizontal stretch only, offsetX is the offset and offsetY is 0; with both axes, both
        // are 0.
        float offsetX = vertical ? 0.0f : offset;
        float offsetY = horizontal ? 0.0f : offset;

        // Temporarily point the draw parameters at the recording canvas while drawing the content.
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        AndroidDrawCanvas recordingWrapper = new AndroidDrawCanvas();
        recordingWrapper.canvas = recordingCanvas;
        long recordingSize = drawContext.getSize();
        // The current density, layout direction, canvas and size are saved so the finally block
        // can put them back once the content has been drawn into the recording.
        Density previousDensity = drawContext.drawContext.getDensity();
        LayoutDirection previousLayoutDirection = drawContext.drawContext.getLayoutDirection();
        DrawCanvas previousCanvas = drawContext.drawContext.getCanvas();
        long previousSize = drawContext.drawContext.getSize();
        DrawContext drawParams = drawContext.drawContext;
        GraphicsLayer previousLayer = drawParams.layer;
        // The scope serves as the density, so conversions during the content draw use the same
        // density as this draw.
        drawParams.setDensity(scope);
        drawParams.setLayoutDirection(layoutDirection);
        drawParams.setCanvas(recordingWrapper);
        drawParams.setSize(recordingSize);
        // layer stays null only while the content is recorded, and is restored afterwards.
        drawParams.layer = null;

        // Paired with restore in the outer finally, so the wrapper's save count is balanced even
        // if drawing throws.
        recordingWrapper.save();
        try {
            // Shifts the content by the padding, so it sits inside the enlarged node instead of at
            // its top-left corner.
            drawContext.drawContext.transform.translate(offsetX, offsetY);
            try {
                scope.drawContent();
            } finally {
                // The inner finally undoes the translation even when drawContent throws, before
                // the outer finally restores the parameters.
                CoroutineResult coroutineResult = drawContext.drawContext.transform;
                coroutineResult.translate(-offsetX, -offsetY);
            }
        } finally {
            // Restores every saved parameter, including layer, so drawing after this node sees the
            // original canvas and size.
            recordingWrapper.restore();
            DrawContext restoredParams = drawContext.drawContext;
            restoredParams.setDensity(previousDensity);
            restoredParams.setLayoutDirection(previousLayoutDirection);
            restoredParams.setCanvas(previousCanvas);
            restoredParams.setSize(previousSize);
            restoredParams.layer = previousLayer;
        }

        // The recording must end before the node can be drawn onto the target canvas.
        getRenderNode().endRecording();

        int saveCount = canvas.save();
        // Shifting by the negative offset cancels the content's shift, so the content lands where
        // it would normally be while the padding extends past both sides. For example, offsetX of
        // 30 puts the content at x = 30 inside the node, and the node is drawn at x = -30.
        canvas.translate(-offsetX, -offsetY);
        canvas.drawRenderNode(getRenderNode());
        canvas.restoreToCount(saveCount);
    }

    /**
     * Creates the node on the first call and caches it, so every frame records into the same
     * RenderNode.
     */
    public final RenderNode getRenderNode() {
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            renderNode = RenderNodeHelper.create();
            this.renderNode = renderNode;
        }
        return renderNode;
    }
}
