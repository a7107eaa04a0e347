// Stands in for the compose UI engine: the scope of a column's content.
package unnamed;

public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();
}
