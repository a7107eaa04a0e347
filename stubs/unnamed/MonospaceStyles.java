// Stands in for the compose UI engine: the monospace detail text style.
package unnamed;

public final class MonospaceStyles {
    public static final TextStyle DETAIL = new TextStyle(12.0f, false, true);

    private MonospaceStyles() {
    }
}
