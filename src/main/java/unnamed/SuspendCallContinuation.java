/*
 * Continuation that starts a two-argument suspend function once and then passes on its eventual
 * result. Label 0 runs the function with the completion and this frame. Label 1 means the function
 * has resumed this frame, so the result is returned. Any other label reports that the coroutine
 * already completed.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImplBase {
    public int label;
    public final Function2 function;
    public final Continuation completion;

    public SuspendCallContinuation(Continuation continuation, Continuation receiver, Function2 function) {
        super(continuation);
        this.function = function;
        this.completion = receiver;
    }

    @Override
    public final Object u(Object result) {
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                ErrorLogger.q("This coroutine had already completed");
                return null;
            }
            this.label = 2;
            // zj1.j0 is applied to result on both the first-run and the resume paths before it is
            // used.
            zj1.j0(result);
            return result;
        }
        // The label is advanced before the function runs, so a later resume takes the label-1
        // path.
        this.label = 1;
        zj1.j0(result);
        Function2 function = this.function;
        function.getClass();
        oq3.r(2, function);
        return function.i(this.completion, this);
    }
}
