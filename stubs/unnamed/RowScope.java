// Stands in for the compose UI engine: the scope of a row's content.
package unnamed;

public final class RowScope {
    public static final RowScope INSTANCE = new RowScope();
}
