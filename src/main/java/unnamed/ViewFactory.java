/*
 * Factory that builds a View for a given Context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    public View create(Context context);
}
