package unnamed;

/**
 * Reports a failed connection of a relay client on its scope (kind 11): the subscriptions hear
 * that the connection closed with the error, and a reconnect is scheduled if still wanted.
 */
public final class ErrorTask extends SuspendLambda implements Function2 {
    public final NostrRelayClient client;
    public final Throwable error;
    public final int kind;

    public ErrorTask(NostrRelayClient client, Throwable error, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.client = client;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ErrorTask(client, error, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        NostrRelayClient.onConnectionClosed(client, String.valueOf(error.getMessage()));
        return Unit.INSTANCE;
    }
}
