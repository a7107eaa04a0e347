// Stands in for the compose UI engine: the theme's shapes by size (a small, c medium, e large).
package unnamed;

public final class Shapes {
    public final CornerShape a = new CornerShape(8.0f);
    public final CornerShape c = new CornerShape(12.0f);
    public final CornerShape e = new CornerShape(16.0f);
}
