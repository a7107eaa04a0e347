// Stands in for the compose UI engine: fixed padding values.
package unnamed;

public final class p41 extends n41 {
    public p41(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
