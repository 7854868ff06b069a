package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Consumes the snapshot event channel for as long as it is open: for each event, the writes
 * gathered by the global snapshot are sent to the apply observers.
 */
public final class ComposeContent$1 extends SuspendLambda implements Function2 {
    public final ChannelHandle channel;
    public ChannelIterator iterator;
    public int label;

    public ComposeContent$1(ChannelHandle channel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ComposeContent$1(channel, (kotlin.coroutines.Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        Object hasNext = null;
        if (label == 0) {
            iterator = channel.iterator();
        } else {
            hasNext = result;
        }
        while (true) {
            if (hasNext == null) {
                label = 1;
                hasNext = iterator.hasNext(this);
                if (hasNext == CoroutineMarkers.COROUTINE_SUSPENDED) {
                    return hasNext;
                }
            }
            if (!(Boolean) hasNext) {
                return Unit.INSTANCE;
            }
            iterator.next();
            SnapshotKernel.sendApplyNotifications();
            hasNext = null;
        }
    }
}
