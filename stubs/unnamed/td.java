// Stands in for the compose UI engine: a vertical arrangement: the space between children in dp.
package unnamed;

public class td {
    public final float spacing;

    public td(float spacing) {
        this.spacing = spacing;
    }
}
