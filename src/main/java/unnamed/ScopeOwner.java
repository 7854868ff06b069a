package unnamed;

/** The owner of ScopeContinuation's suspend call; nothing builds one and no file shows its body. */
public final class ScopeOwner {
    public static Object runScoped(ScopeOwner owner, String name, Object input, Continuation continuation) {
        throw new IllegalStateException("ScopeOwner.runScoped is reached by no file: nothing builds ScopeContinuation");
    }
}
