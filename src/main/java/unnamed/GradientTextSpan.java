package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final GradientBrush brush;
    public final float alpha;
    public final ValueState size;
    public final DerivedValue shader;

    public GradientTextSpan(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        this.size = RuntimeHelpers.stateOf(new PackedSize(9205357640488583168L));
        // Reading shader in updateDrawState recomputes it only when the states it reads change.
        this.shader = DerivedStates.derivedOf(new SpanLambda(this, (byte) 8));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Alpha is set before the shader on every draw.
        ComposeHelpers.setPaintAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shader.getValue());
    }
}
