// Stands in for the compose UI engine: the scope of a column's content.
package unnamed;

public final class on {
    public static final on INSTANCE = new on();
}
