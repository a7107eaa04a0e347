package unnamed;

/**
 * Scope that exposes one float value.
 */
public interface FloatKeyed extends Scope {
    float floatValue();

    @Override
    default ScopeKey getKey() {
        return ScopeKeys.FLOAT_KEYED;
    }
}
