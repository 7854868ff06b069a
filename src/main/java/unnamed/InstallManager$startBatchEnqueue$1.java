package unnamed;

import java.util.List;

/**
 * The batch that AppWorkScheduler kind 0 hands the install manager after an update check: each
 * package's entry is queued again from its newest release in the catalog store (InstallManager.install).
 */
public final class InstallManager$startBatchEnqueue$1 extends SuspendLambda implements Function2 {
    public final List packageNames;
    public final InstallManager manager;

    public InstallManager$startBatchEnqueue$1(List packageNames, InstallManager manager, kotlin.coroutines.Continuation completion, int arity) {
        super(arity, completion);
        this.packageNames = packageNames;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new InstallManager$startBatchEnqueue$1(packageNames, manager, (kotlin.coroutines.Continuation) completion, 2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        for (Object packageName : packageNames) {
            manager.install((String) packageName);
        }
        return Unit.INSTANCE;
    }
}
