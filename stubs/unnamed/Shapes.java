// Stands in for the compose UI engine: the theme's shapes by size.
package unnamed;

public final class Shapes {
    public final CornerShape small = new CornerShape(8.0f);
    public final CornerShape medium = new CornerShape(12.0f);
    public final CornerShape large = new CornerShape(16.0f);
}
