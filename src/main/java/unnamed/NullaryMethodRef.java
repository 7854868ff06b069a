package unnamed;

/** Bound reference to a method of no arguments (receiver::method); see FunctionReferenceAdapter. */
public final class NullaryMethodRef extends FunctionReferenceAdapter {
    public NullaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int topLevel, int flags, int kind) {
        super(arity, receiver, owner, name, signature, topLevel, flags, kind);
    }
}
