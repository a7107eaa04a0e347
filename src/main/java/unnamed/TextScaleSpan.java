/*
 * Span that changes text metrics by a factor, with the same change applied for measuring and for
 * drawing. Variant 0 shifts the baseline by a fraction of the ascent, and any other variant adds
 * the factor to the skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {

    /**
     * In variant 0 this is a fraction of the ascent; otherwise it is the skew increment.
     */
    public final float relativeScale;
    public final byte variant;

    /**
     * @param b 0 shifts the baseline by a fraction of the ascent, any other value adds to the text skew
     */
    public TextScaleSpan(final float relativeScale, byte b) {
        super();
        variant = b;
        this.relativeScale = relativeScale;
    }

    @Override
    public void updateMeasureState(final TextPaint paint) {
        switch (variant) {
            case 0:
                // Ascent is negative, so a positive factor raises the baseline: ascent -21 with
                // 0.5 gives ceil(-10.5) = -10 added.
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * relativeScale);
                return;
            default:
                // Adds to the existing skew rather than replacing it, so overlapping spans
                // accumulate.
                paint.setTextSkewX(paint.getTextSkewX() + relativeScale);
        }
    }

    @Override
    public void updateDrawState(final TextPaint paint) {
        switch (variant) {
            case 0:
                paint.baselineShift += (int) (float) Math.ceil(paint.ascent() * relativeScale);
                return;
            default:
                paint.setTextSkewX(paint.getTextSkewX() + relativeScale);
        }
    }
}
