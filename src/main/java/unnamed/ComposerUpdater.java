package unnamed;

/**
 * DispatchLambda kind 13's device row and SuspendingStepContinuation's step; nothing builds either
 * and no file holds their bodies.
 */
public final class ComposerUpdater {
    private ComposerUpdater() {
    }

    public static void deviceRow(DeviceItem device, Function0 onAction, Composer composer, int changed) {
        throw new IllegalStateException("ComposerUpdater.deviceRow is not called: DispatchLambda kind 13, its only caller, is not created by any file");
    }

    public static Object runStep(DensityScope scope, tl2 scrubber, CompletionListener range, Continuation continuation) {
        throw new IllegalStateException("ComposerUpdater.runStep is not called: SuspendingStepContinuation, its only caller, is not created by any file");
    }
}
