package unnamed;

/** A function reference bound to receiver, taking arity arguments. */
public abstract class BoundReference {
    public final Object receiver;
    public final int arity;

    public BoundReference(Object receiver, int arity) {
        this.receiver = receiver;
        this.arity = arity;
    }
}
