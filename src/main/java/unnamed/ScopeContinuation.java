/*
 * Continuation for ScopeOwner.runScoped that stores the resume result, sets the sign bit of label
 * and calls runScoped again with null arguments.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationImpl {
    public String name;
    public Object input;
    public int label;
    public final ScopeOwner owner;

    public ScopeContinuation(ScopeOwner scopeOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scopeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return ScopeOwner.runScoped(this.owner, null, null, this);
    }
}
