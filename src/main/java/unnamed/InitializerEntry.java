package unnamed;

/** One initializer of the kind-9 factory: the class it makes and the lambda that makes it. */
public final class InitializerEntry {
    public final ClassRef clazz;
    public final Producer initializer;

    public InitializerEntry(ClassRef clazz, Producer initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
