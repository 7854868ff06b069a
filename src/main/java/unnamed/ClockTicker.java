package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * A launched effect that keeps a remembered "now" current: every minute it stores the clock time,
 * so "n minutes ago" labels that read it recompose. It runs until its effect is cancelled.
 */
public final class ClockTicker extends SuspendLambda implements SuspendBlock {
    static final long TICK_MILLIS = 60_000L;
    public final LongState now;
    public final int kind;
    public int label;

    public ClockTicker(LongState now, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ClockTicker(now, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (label == 1) {
            now.setLongValue(System.currentTimeMillis());
        }
        while (true) {
            label = 1;
            if (DelayKt.delay(TICK_MILLIS, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
            now.setLongValue(System.currentTimeMillis());
        }
    }
}
