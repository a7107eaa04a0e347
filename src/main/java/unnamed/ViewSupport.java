/*
 * Static helpers for two View calls: content sensitivity and the requested frame rate.
 */
package unnamed;

import android.view.View;

public abstract class ViewSupport {
  public static final void setContentSensitive(View view, boolean contentSensitive) {
    // false maps to AUTO rather than NOT_SENSITIVE, leaving the decision to the platform.
    view.setContentSensitivity(
        contentSensitive ? View.CONTENT_SENSITIVITY_SENSITIVE : View.CONTENT_SENSITIVITY_AUTO
    );
  }

  public static final void setRequestedFrameRate(View view, float preferredFrameRate) {
    view.setRequestedFrameRate(preferredFrameRate);
  }
}
