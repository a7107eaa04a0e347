// Stands in for the compose UI engine: the circle shape.
package unnamed;

public final class bg1 {
    public static final je0 a = new je0(-1.0f);

    private bg1() {
    }
}
