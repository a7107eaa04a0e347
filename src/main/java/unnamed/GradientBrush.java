package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

/** A brush of colours spread evenly from the left edge to the right edge of the size it fills. */
public final class GradientBrush {
    public final int[] colors;

    public GradientBrush(int[] colors) {
        this.colors = colors;
    }

    public final Shader createShader(PackedSize size) {
        return new LinearGradient(0.0f, 0.0f, size.getWidth(), 0.0f, this.colors, null, Shader.TileMode.CLAMP);
    }
}
