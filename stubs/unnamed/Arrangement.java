// Stands in for the compose UI engine: a vertical arrangement: the space between children in dp.
package unnamed;

public class Arrangement {
    public final float spacing;

    public Arrangement(float spacing) {
        this.spacing = spacing;
    }
}
