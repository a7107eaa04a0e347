/*
 * Checks AccessibilityState against Robolectric's accessibility manager shadow, and the semantics
 * that SemanticsWriter variants put into a SemanticsConfig. The tests expect the state to be true
 * when the manager is enabled with touch exploration on, or, for a state built to watch it, when
 * switch access is among the enabled services. The writer tests run a variant on a fresh config,
 * then read its keys or invoke the actions it stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SemanticsTest {

    @Test
    public void accessibilityStateFollowsManagerWithTouchExplorationOrSwitchAccess() {
        AccessibilityManager manager = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        ShadowAccessibilityManager shadow = org.robolectric.Shadows.shadowOf(manager);
        AccessibilityState plain = new AccessibilityState(false);
        AccessibilityState withSwitch = new AccessibilityState(true);
        for (AccessibilityState state : Arrays.asList(plain, withSwitch)) {
            // Each state is registered for both kinds of change so the shadow's setters notify it.
            manager.addAccessibilityStateChangeListener(state);
            manager.addTouchExplorationStateChangeListener(state.touchExplorationListener);
        }
        shadow.setTouchExplorationEnabled(true);
        // Touch exploration alone gives false while the manager itself is disabled.
        assertEquals(Boolean.FALSE, plain.getValue());
        shadow.setEnabled(true);
        assertEquals(Boolean.TRUE, plain.getValue());
        shadow.setTouchExplorationEnabled(false);
        assertEquals(Boolean.FALSE, plain.getValue());

        // A service with no settings activity name is included so detection has to cope with null
        // names.
        shadow.setEnabledAccessibilityServiceList(Arrays.asList(service(null), service("a.switchaccess.SwitchAccessSettings")));
        // Service changes are delivered by calling the listener directly.
        withSwitch.switchAccessListener.onAccessibilityServicesStateChanged(manager);
        assertEquals(Boolean.TRUE, withSwitch.getValue());
        // The state that does not watch switch access stays false.
        assertEquals(Boolean.FALSE, plain.getValue());
        assertFalse(AccessibilityState.isVoiceAccessEnabled(manager));
        shadow.setEnabledAccessibilityServiceList(Arrays.asList(service("a.VoiceAccessSettings"), service("a.switchaccess.Settings")));
        assertTrue(AccessibilityState.isVoiceAccessEnabled(manager));
        // Detection depends on the class name, not only the package: a "switchaccess" package with
        // a plain Settings class does not count.
        assertFalse(AccessibilityState.isSwitchAccessEnabled(manager));
    }

    private static AccessibilityServiceInfo service(String settingsActivity) {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        // Only the settings activity name is filled in, as that is what the detection checks read.
        ReflectionHelpers.setField(info, "mSettingsActivityName", settingsActivity);
        return info;
    }

    private static SemanticsConfig write(boolean flag, Object primary, Object secondary, int variant) {
        SemanticsConfig config = new SemanticsConfig();
        // The variant selects which semantics block runs; what primary and secondary mean depends
        // on it.
        new SemanticsWriter(flag, primary, secondary, (byte) variant).invoke(config);
        return config;
    }

    private static Object run(SemanticsConfig config, SemanticsKey key) {
        return ((LabeledAction) config.get(key)).action.invoke();
    }

    @Test
    public void preferenceWriterVariantsWriteTheirSemantics() {
        // Variant 0 with the flag false writes the second string as the state description.
        assertEquals("off", write(false, "on", "off", 0).get(SemanticsKeys.stateDescription));
        Boolean[] told = {null};
        SemanticsConfig click = new SemanticsConfig();
        // The click variant sets the label and role 0; its click action returns true and passes
        // the flipped value, false, to the callback.
        new SemanticsWriter("Wi-Fi", true, value -> told[0] = value).invoke(click);
        assertEquals(Collections.singletonList("Wi-Fi"), click.get(SemanticsKeys.contentDescription));
        assertEquals(0, click.get(SemanticsKeys.role));
        assertEquals(Boolean.TRUE, run(click, SemanticsActionKeys.onClick));
        assertEquals(Boolean.FALSE, told[0]);

        ItemState item = new ItemState();
        // Variant 3 with the flag true marks a live region whose dismiss action hides the item;
        // with the flag false no live region is written.
        SemanticsConfig pane = write(true, "Menu", item, 3);
        assertEquals(0, pane.get(SemanticsKeys.liveRegion));
        run(pane, SemanticsActionKeys.dismiss);
        assertEquals(Boolean.FALSE, item.visible.getValue());
        assertNull(write(false, "Menu", item, 3).get(SemanticsKeys.liveRegion));

        // One target is shared by both configs: page 0 of 3, so pageUp fails and pageDown moves to
        // 1; then pageRight reaches 2, the last page, a second pageRight fails, and pageLeft
        // returns to 1.
        ScrollTarget target = new ScrollTarget(3, 0);
        SemanticsConfig vertical = write(true, target, null, 2);
        // A vertical target gets no horizontal page actions.
        assertNull(vertical.get(SemanticsActionKeys.pageLeft));
        assertEquals(Boolean.FALSE, run(vertical, SemanticsActionKeys.pageUp));
        assertEquals(Boolean.TRUE, run(vertical, SemanticsActionKeys.pageDown));
        SemanticsConfig horizontal = write(false, target, null, 2);
        assertEquals(Boolean.TRUE, run(horizontal, SemanticsActionKeys.pageRight));
        assertEquals(Boolean.FALSE, run(horizontal, SemanticsActionKeys.pageRight));
        run(horizontal, SemanticsActionKeys.pageLeft);
        assertEquals(1, target.page);
    }
}
