/*
 * Checks ModuleConfig's clamping ranges, its mask-driven copy helper, value equality, hashing and
 * text form, and that PreferenceSync overwrites an editor's text only while neither of its two
 * flags is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ModuleConfigTest {

    @Test
    public void copyClampEqualityAndText() {
        ModuleConfig config = new ModuleConfig(true, StepMode.MULTIPLY, 0, 0);
        // A zero value and a zero step cap are both raised to 1.
        assertEquals(new ModuleConfig(true, StepMode.MULTIPLY, 1, 1), config.clamped());
        // In multiply mode the value is capped at 10000 even though the step cap is only 5.
        assertEquals(10000, new ModuleConfig(true, StepMode.MULTIPLY, 20000, 5).clamped().value);
        // In add mode both value and step cap are capped at 9999999.
        ModuleConfig added = new ModuleConfig(false, StepMode.ADD, 20000000, 20000000).clamped();
        assertEquals(9999999, added.value);
        assertEquals(9999999, added.maxSteps);
        // A set bit in the last argument keeps the existing field: mask 8 keeps only the step cap
        // (0) and takes the rest from the arguments, while mask 7 keeps enabled, mode and value
        // and takes the step cap 9.
        assertEquals(new ModuleConfig(false, StepMode.FIXED, 3, 0), ModuleConfig.copy(config, false, StepMode.FIXED, 3, 9, 8));
        assertEquals(new ModuleConfig(true, StepMode.MULTIPLY, 0, 9), ModuleConfig.copy(config, false, StepMode.FIXED, 3, 9, 7));
        ModuleConfig same = new ModuleConfig(true, StepMode.ADD, 5, 6);
        ModuleConfig swapped = new ModuleConfig(true, StepMode.ADD, 6, 5);
        assertEquals(same, new ModuleConfig(true, StepMode.ADD, 5, 6));
        assertEquals(same.hashCode(), new ModuleConfig(true, StepMode.ADD, 5, 6).hashCode());
        assertNotEquals(same, swapped);
        // Swapping value and step cap changes the hash, so field order counts in it.
        assertNotEquals(same.hashCode(), swapped.hashCode());
        assertEquals("TargetSettings(enabled=true, mode=ADD, value=5, maxSteps=6)", same.toString());
    }

    @Test
    public void valueEditorWritesOnlyWhileBothFlagsAreFalse() {
        ValueState editing = new ValueState(false);
        ValueState focused = new ValueState(true);
        ValueState text = new ValueState("1");
        // With focused still true the text stays "1"; once both flags are false the same sync
        // writes "250".
        new PreferenceSync(250, editing, focused, text, null).invoke(null, null);
        assertEquals("1", text.getValue());
        focused.setValue(false);
        new PreferenceSync(250, editing, focused, text, null).invoke(null, null);
        assertEquals("250", text.getValue());
    }
}
