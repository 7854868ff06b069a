package unnamed;

/**
 * The update button's click (CatalogUi.UpdateButton): while the download runs or waits it pauses
 * it; after a failed install that may be retried it reinstalls; otherwise it updates the package.
 * release is kept as the button's change key.
 */
public final class UpdateClickLambda implements Function0 {
    public final boolean downloadingOrQueued;
    public final Function1 onUpdate;
    public final String packageId;
    public final boolean reinstall;
    public final UpdateLabels labels;
    public final AppRelease release;
    public final Function0 onInstall;

    public UpdateClickLambda(boolean downloadingOrQueued, Function1 onUpdate, String packageId, boolean reinstall,
            UpdateLabels labels, AppRelease release, Function0 onInstall) {
        this.downloadingOrQueued = downloadingOrQueued;
        this.onUpdate = onUpdate;
        this.packageId = packageId;
        this.reinstall = reinstall;
        this.labels = labels;
        this.release = release;
        this.onInstall = onInstall;
    }

    @Override
    public Object invoke() {
        if (downloadingOrQueued) {
            labels.onPause.invoke(packageId);
        } else if (reinstall) {
            onInstall.invoke();
        } else {
            onUpdate.invoke(packageId);
        }
        return Unit.INSTANCE;
    }
}
