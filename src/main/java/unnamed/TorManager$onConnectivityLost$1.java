package unnamed;

/**
 * Tor turned off in the settings (AppWorkScheduler kind 1): stops the Tor client on IO, keeping
 * its cache as a restart does.
 */
public final class TorManager$onConnectivityLost$1 extends SuspendLambda implements Function2 {
    public final TorManager tor;

    public TorManager$onConnectivityLost$1(TorManager tor, kotlin.coroutines.Continuation completion, int arity) {
        super(arity, completion);
        this.tor = tor;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new TorManager$onConnectivityLost$1(tor, (kotlin.coroutines.Continuation) completion, 2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        tor.stop(false);
        return Unit.INSTANCE;
    }
}
