package unnamed;

import dev.welsalio.app.R;

/**
 * Where an app stands in the install pipeline, as the version pill shows it. The pill's statuses
 * (Current, Update, Downgrade) carry its label and icon; the pipeline's stages have none (0).
 */
public enum InstallStatus implements UpdateStatus {
    Idle, Queued, Downloading, Paused, Verifying, Installing, Confirm, Ready, Failed,
    Current(R.string.installed_mark, R.drawable.ic_pill_current),
    Update(R.string.installed_update_mark, R.drawable.ic_update),
    Downgrade(R.string.installed_newer_mark, R.drawable.ic_info);

    public final int labelRes;
    public final int iconRes;

    InstallStatus() {
        this(0, 0);
    }

    InstallStatus(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }
}
