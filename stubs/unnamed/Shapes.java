// Stands in for the compose UI engine: the theme's shapes by size (a small, c medium, e large).
package unnamed;

public final class Shapes {
    public final je0 a = new je0(8.0f);
    public final je0 c = new je0(12.0f);
    public final je0 e = new je0(16.0f);
}
