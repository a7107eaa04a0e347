/*
 * Reports whether accessibility services that interact with the screen are active, as a boolean.
 * The platform pushes the overall accessibility flag into enabledState through
 * onAccessibilityStateChanged. getValue then combines that flag with the touch-exploration
 * listener's flag and, when requested and available, with the switch-access listener's flag. Two
 * static helpers scan the enabled-services list and match each service's settings activity name
 * against a fixed substring.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityState implements AccessibilityManager.AccessibilityStateChangeListener, StateSource {
    public final ValueState enabledState;
    public final boolean listenSwitchAccess;
    public final TouchExplorationListener touchExplorationListener;
    public final ServicesStateListener switchAccessListener;

    public AccessibilityState(boolean listenSwitchAccess) {
        this.listenSwitchAccess = listenSwitchAccess;
        // Starts as false and changes only when the manager calls onAccessibilityStateChanged, so
        // getValue reports inactive until that first callback.
        this.enabledState = RuntimeHelpers.stateOf(Boolean.FALSE);
        this.touchExplorationListener = new TouchExplorationListener();
        // Left null when switch access is not requested or the SDK is below 33; getValue then
        // counts switch access as off.
        this.switchAccessListener = (!listenSwitchAccess || Build.VERSION.SDK_INT < 33) ? null : new ServicesStateListener(this);
    }

    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        // The mask 16 is AccessibilityServiceInfo.FEEDBACK_GENERIC, so only services registered
        // with generic feedback are scanned; an empty list returns false.
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            // A plain substring match on the settings activity name; services that declare no
            // settings activity never match.
            if (settingsActivityName != null && StringHelpers.contains(settingsActivityName, "SwitchAccess")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringHelpers.contains(settingsActivityName, "VoiceAccess")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        boolean active;
        // The result is true only when accessibility is enabled and either touch exploration is
        // on, or switch access is both requested and reported enabled. For example, enabled with
        // touch exploration off and listenSwitchAccess false gives false.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            active = true;
            TouchExplorationListener touchExplorationListener = this.touchExplorationListener;
            if (touchExplorationListener == null || !((Boolean) touchExplorationListener.touchExploration.getValue()).booleanValue()) {
                if (this.listenSwitchAccess) {
                    ServicesStateListener servicesListener = this.switchAccessListener;
                    if (servicesListener == null || !((Boolean) servicesListener.enabled.getValue()).booleanValue()) {
                        active = false;
                    }
                } else {
                    active = false;
                }
            }
        } else {
            active = false;
        }
        return Boolean.valueOf(active);
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // Writing the value into the state object lets readers of getValue see the new flag on
        // their next read.
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }
}
