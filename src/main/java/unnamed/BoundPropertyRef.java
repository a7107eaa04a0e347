package unnamed;

/** A reference to a property of its receiver. */
public abstract class BoundPropertyRef extends CallableRef {
    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Object get();
}
