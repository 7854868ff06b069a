/*
 * Continuation for the worker's promoteToForeground suspend call. On resume, invokeSuspend stores
 * the value in result, sets the sign bit of state and calls promoteToForeground again with this
 * object, so the worker re-enters its own state machine.
 */
package unnamed;

import dev.welsalio.app.install.BackgroundUpdateWorker;

public final class BackgroundUpdateContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BackgroundUpdateWorker worker;

    public BackgroundUpdateContinuation(BackgroundUpdateWorker backgroundUpdateWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = backgroundUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the worker.
        this.state |= Integer.MIN_VALUE;
        return this.worker.promoteToForeground(this);
    }
}
