/*
 * Immutable settings value holding an enabled flag, a step mode, a value and a step limit, with
 * value-based equality. copy builds a variant in which bits of a mask choose between new arguments
 * and the existing ones. clamped uses copy to force the numbers into range while keeping the flag
 * and the mode.
 */
package unnamed;

public final class ModuleConfig {
    public final boolean enabled;
    public final StepMode mode;
    public final int value;
    public final int maxSteps;

    public ModuleConfig(boolean enabled, StepMode stepMode, int value, int maxSteps) {
        this.enabled = enabled;
        this.mode = stepMode;
        this.value = value;
        this.maxSteps = maxSteps;
    }

    // each set bit of mask takes that argument from config instead
    public static ModuleConfig copy(ModuleConfig config, boolean enabled, StepMode stepMode, int value, int maxSteps, int mask) {
        if ((mask & 1) != 0) {
            enabled = config.enabled;
        }
        if ((mask & 2) != 0) {
            stepMode = config.mode;
        }
        int newValue = (mask & 4) != 0 ? config.value : value;
        int newMaxSteps = (mask & 8) != 0 ? config.maxSteps : maxSteps;
        return new ModuleConfig(enabled, stepMode, newValue, newMaxSteps);
    }

    public final ModuleConfig clamped() {
        StepMode stepMode = this.mode;
        // Mask 3 keeps enabled and mode from this object, so the false and null placeholders are
        // ignored. The value is clamped to 1..10000 in MULTIPLY mode and to 1..9999999 otherwise,
        // and maxSteps to 1..9999999. For example, MULTIPLY with value 20000 and maxSteps 0
        // becomes value 10000 and maxSteps 1.
        return copy(this, false, null, MathUtil.clamp(this.value, 1, stepMode == StepMode.MULTIPLY ? 10000 : 9999999), MathUtil.clamp(this.maxSteps, 1, 9999999), 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleConfig)) {
            return false;
        }
        ModuleConfig targetSettings = (ModuleConfig) obj;
        // Compares all four fields; the mode is compared by reference, which holds for enum
        // constants.
        return this.enabled == targetSettings.enabled && this.mode == targetSettings.mode && this.value == targetSettings.value && this.maxSteps == targetSettings.maxSteps;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal configs hash alike. A null
        // mode throws here.
        return Integer.hashCode(this.maxSteps) + HashUtil.mix(this.value, (this.mode.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        boolean enabled = this.enabled;
        StepMode stepMode = this.mode;
        int value = this.value;
        int maxSteps = this.maxSteps;
        // The printed label is TargetSettings, not the class name.
        StringBuilder sb = new StringBuilder("TargetSettings(enabled=");
        sb.append(enabled);
        sb.append(", mode=");
        sb.append(stepMode);
        sb.append(", value=");
        sb.append(value);
        sb.append(", maxSteps=");
        sb.append(maxSteps);
        sb.append(")");
        return sb.toString();
    }
}
