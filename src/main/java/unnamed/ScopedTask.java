package unnamed;

import kotlinx.coroutines.DelayKt;

/**
 * A relay client's reconnect job (kind 15): after a pause it opens a new socket, unless the client
 * went inactive or a socket came up meanwhile. While it runs, ensureConnected leaves the
 * connecting to it.
 */
public final class ScopedTask extends SuspendLambda implements Function2 {
    static final long RECONNECT_DELAY_MILLIS = 5_000L;
    public final int kind;
    public final NostrRelayClient client;
    public int label;

    public ScopedTask(int kind, kotlin.coroutines.Continuation completion, NostrRelayClient client) {
        super(2, completion);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ScopedTask(kind, (kotlin.coroutines.Continuation) completion, client).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(RECONNECT_DELAY_MILLIS, this) == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        if (client.active.get()) {
            synchronized (client.lock) {
                if (client.socket == null) {
                    client.connect();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
