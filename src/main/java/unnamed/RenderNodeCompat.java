/*
 * Static forwarders to RenderNode and MotionEvent methods. Most pass their argument straight
 * through. A few fix a value instead: X and Y rotation reset to 0, the compositing layer is
 * switched on or off with the given paint, overlapping rendering is set true or false, and raw X
 * is read from pointer index 0 or 1.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class RenderNodeCompat {
  public static void setCameraDistance(RenderNode renderNode, float distance) {
    renderNode.setCameraDistance(distance);
  }

  public static void setPivotX(RenderNode renderNode, float pivot) {
    renderNode.setPivotX(pivot);
  }

  public static void setPivotY(RenderNode renderNode, float pivot) {
    renderNode.setPivotY(pivot);
  }

  public static float getFirstRawX(MotionEvent event) {
    // Raw screen X of pointer index 0, which is not necessarily the pointer with id 0.
    return event.getRawX(0);
  }

  public static void resetRotationY(RenderNode renderNode) {
    renderNode.setRotationY(0f);
  }

  public static void setRotationZ(RenderNode renderNode, float rotation) {
    renderNode.setRotationZ(rotation);
  }

  public static void setSpotShadowColor(RenderNode renderNode, int color) {
    renderNode.setSpotShadowColor(color);
  }

  public static void setPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
    // Arguments are left, top, right and bottom edges, not a width and height.
    renderNode.setPosition(left, top, right, bottom);
  }

  public static void setOutline(RenderNode renderNode, Outline outline) {
    renderNode.setOutline(outline);
  }

  public static void setCompositingLayer(RenderNode renderNode, Paint paint) {
    // Turns the layer on with the paint's settings; clearCompositingLayer turns it off.
    renderNode.setUseCompositingLayer(true, paint);
  }

  public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
    renderNode.setClipToBounds(clipToBounds);
  }

  public static float getSecondRawX(MotionEvent event) {
    // Reads pointer index 1, so the event must hold at least two pointers.
    return event.getRawX(1);
  }

  public static void setTranslationY(RenderNode renderNode, float translation) {
    renderNode.setTranslationY(translation);
  }

  public static void clearCompositingLayer(RenderNode renderNode, Paint paint) {
    renderNode.setUseCompositingLayer(false, paint);
  }

  public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
    renderNode.setClipToOutline(clipToOutline);
  }

  /**
   * Always sets true; clearOverlappingRendering sets false.
   */
  public static void setHasOverlappingRendering(RenderNode renderNode) {
    renderNode.setHasOverlappingRendering(true);
  }

  public static void setAlpha(RenderNode renderNode, float alpha) {
    renderNode.setAlpha(alpha);
  }

  public static void clearOverlappingRendering(RenderNode renderNode) {
    renderNode.setHasOverlappingRendering(false);
  }

  public static void setScaleX(RenderNode renderNode, float scaleX) {
    renderNode.setScaleX(scaleX);
  }

  public static void resetRotationX(RenderNode renderNode) {
    renderNode.setRotationX(0f);
  }
}
