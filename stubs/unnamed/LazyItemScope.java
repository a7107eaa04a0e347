// Stands in for the compose UI engine: the scope of a lazy list item.
package unnamed;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();
}
