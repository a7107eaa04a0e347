// Stands in for the compose UI engine: the scope of a lazy list item.
package unnamed;

public final class wl0 {
    public static final wl0 INSTANCE = new wl0();
}
