// Stands in for the compose UI engine: the scope of a row's content.
package unnamed;

public final class hg1 {
    public static final hg1 INSTANCE = new hg1();
}
