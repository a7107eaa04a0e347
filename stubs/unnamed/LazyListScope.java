// Stands in for the compose UI engine: the scope a lazy list's content fills with items.
package unnamed;

import java.util.ArrayList;

public final class LazyListScope {
    final ArrayList<Object[]> items = new ArrayList<>();

    /** Adds an item under key; content gets (item scope, composer, flags). */
    public void item(Object key, Object contentType, ComposableBlock content) {
        items.add(new Object[] {key, content});
    }
}
