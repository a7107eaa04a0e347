// Stands in for the compose UI engine: fixed padding values.
package unnamed;

public final class FixedPadding extends PaddingValues {
    public FixedPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
