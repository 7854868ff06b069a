package unnamed;

/** Bound reference to a method of no arguments (receiver::method); see FunctionReferenceAdapter. */
public final class NoArgFunctionReference extends FunctionReferenceAdapter {
    public NoArgFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int topLevel, int flags, int kind) {
        super(arity, receiver, owner, name, signature, topLevel, flags, kind);
    }
}
