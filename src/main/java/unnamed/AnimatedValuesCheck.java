/*
 * Producer that compares two animated floats. Kind 0 reports whether current is still strictly
 * below max, and any other kind reports whether current is strictly above zero. For example,
 * current 1.0 with max 1.0 gives false for kind 0 and true for the others.
 */
package unnamed;

public final class AnimatedValuesCheck implements Producer {
    public final byte kind;
    public final AnimatedValues values;

    public AnimatedValuesCheck(AnimatedValues animatedValues, byte kind) {
        this.kind = kind;
        this.values = animatedValues;
    }

    @Override
    public final Object invoke() {
        boolean result;
        byte kind = this.kind;
        AnimatedValues animatedValues = this.values;
        switch (kind) {
            case 0:
                result = animatedValues.current.getFloat() < animatedValues.max.getFloat();
                break;
            default:
                result = animatedValues.current.getFloat() > 0.0f;
                break;
        }
        return Boolean.valueOf(result);
    }
}
