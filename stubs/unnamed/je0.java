// Stands in for the compose UI engine: a shape, drawn with the corner radius in dp (-1 for a circle).
package unnamed;

public class je0 {
    public final float radius;

    public je0(float radius) {
        this.radius = radius;
    }
}
