package unnamed;

public final class KindedPropertyRef extends BoundPropertyRef implements PropertyGetter {
    public final byte kind;

    public KindedPropertyRef(Object obj, Class cls, String str, String str2, int i, byte kind) {
        super(obj, cls, str, str2, i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final CallableRef computeReflected() {
        // Returns this object itself as the reflected form.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object obj = this.receiver;
        // Kinds 0, 1 and any other read StateSource.getValue, so the receiver must be a
        // StateSource. Only kind 2 returns the receiver's simple class name.
        switch (kind) {
            case 0: {
                return ((StateSource) obj).getValue();
            }
            case 1: {
                return ((StateSource) obj).getValue();
            }
            case 2: {
                return obj.getClass().getSimpleName();
            }
            default: {
                return ((StateSource) obj).getValue();
            }
        }
    }
}
