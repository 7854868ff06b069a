/*
 * A list node tied to a JobHandle. The job field must be assigned before dispose, getParent,
 * getJob or toString runs; otherwise getJob raises the lateinit error for job. dispose unlinks
 * this node from its job. isActive is always true, getCompletionHandle is always null, and
 * subclasses supply handleFailure and isRunning.
 */
package unnamed;

public abstract class JobBoundTask extends kotlinx.coroutines.internal.LockFreeLinkedListNode implements DisposableHandle, IncompleteState {
    public JobHandle job;

    @Override
    public final void dispose() {
        getJob().removeNode(this);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public abstract void handleFailure(Throwable th);

    public abstract boolean isRunning();

    public final JobHandle getJob() {
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            return jobHandle;
        }
        CommonKt.throwLateinitError("job");
        throw null;
    }

    public JobHandle getParent() {
        return getJob();
    }

    @Override
    public final StateSnapshot getCompletionHandle() {
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + Pairs.identityHex(this) + "[job@" + Pairs.identityHex(getJob()) + ']';
    }
}
