package unnamed;

/**
 * A context element that exposes one float value.
 */
public interface FloatKeyed extends ContextElement {
    float floatValue();

    @Override
    default ScopeKey getKey() {
        return ScopeKeys.FLOAT_KEYED;
    }
}
