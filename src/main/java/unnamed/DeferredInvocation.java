/*
 * Zero-argument function that captures a block, dispatch options, a tag and a callback, and when
 * invoked forwards all four to the target's dispatch and returns Unit.
 */
package unnamed;

public final class DeferredInvocation extends Lambda implements Function0 {
    public final DispatchTarget target;
    public final Function0 block;
    public final DispatchOptions dispatcher;
    public final String tag;
    public final InvocationCallback callback;

    public DeferredInvocation(DispatchTarget dispatchTarget, Function0 function0, DispatchOptions dispatchOptions, String str, InvocationCallback invocationCallback) {
        super(0);
        this.target = dispatchTarget;
        this.block = function0;
        this.dispatcher = dispatchOptions;
        this.tag = str;
        this.callback = invocationCallback;
    }

    @Override
    public final Object invoke() {
        // Each call dispatches again with the same captured values; nothing is cleared after the
        // first call.
        this.target.dispatch(this.block, this.dispatcher, this.tag, this.callback);
        return Unit.INSTANCE;
    }
}
