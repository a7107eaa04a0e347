// Stands in for the compose UI engine: padding values (start, top, end, bottom in dp).
package unnamed;

public abstract class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    protected PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
