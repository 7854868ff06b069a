/*
 * Continuation that records a result and re-enters ResumeHost.resumeAt with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ContinuationImpl {
    public final ResumeHost host;
    public Object result;
    public int state;
    public long offset;

    public ResumeContinuation4(ResumeHost resumeHost, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.host = resumeHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before resuming; offset is not read here.
        this.state |= Integer.MIN_VALUE;
        return this.host.resumeAt(0L, 0L, this);
    }
}
