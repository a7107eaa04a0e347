package unnamed;

/** Kind 9: a factory made of initializer entries; create makes the class of the matching entry. */
public final class CoroutineResult {
    public final byte kind;
    public final Object[] initializers;

    public CoroutineResult(Object[] initializers, byte kind) {
        this.kind = kind;
        this.initializers = initializers;
    }

    /** As a draw transform: the draw context whose canvas L moves. */
    public DrawContext params;

    public CoroutineResult(DrawContext params) {
        this(null, (byte) 0);
        this.params = params;
    }

    /** Draw transform: translates the canvas of its draw context. */
    public final void translate(float left, float top) {
        DrawCanvases.nativeCanvas(this.params.getCanvas()).translate(left, top);
    }

    public Object create(Class<?> jClass) {
        for (Object item : initializers) {
            InitializerEntry entry = (InitializerEntry) item;
            if (entry.clazz.jClass == jClass) {
                return entry.initializer.invoke();
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + jClass.getName());
    }
}
