package unnamed;

/**
 * An action waiting for the user's go (MultiTask kind 6, MultiStepSuspendBlock kind 0): while it
 * is open, confirming launches perform on the screen's scope.
 */
public abstract class PendingAction {
    public abstract boolean isOpen();

    public abstract void perform();
}
