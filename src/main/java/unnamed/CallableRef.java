package unnamed;

/** A reference to a member, bound to receiver, with its declaring class, name, signature and flags. */
public abstract class CallableRef {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    /** The reflected form of this reference. */
    public abstract CallableRef computeReflected();
}
