package unnamed;

import android.content.Intent;
import android.net.Uri;

import dev.welsalio.app.MainActivity;

/**
 * The updates screen's actions that need the activity (SearchScreenBinder tag 1): kind 0 a section's update all
 * (its update mode), which without the permission to install packages only asks for it, as the details' install
 * does (MultiActionTask kind 5); kind 1 uninstalls a package (the system's ACTION_DELETE); kind 2 pauses its download.
 */
public final class ActivityUpdateAction implements Function1 {
    public final MainActivity activity;
    public final UpdatesState updates;
    public final int kind;

    public ActivityUpdateAction(MainActivity activity, UpdatesState updates, int kind) {
        this.activity = activity;
        this.updates = updates;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (activity.getPackageManager().canRequestPackageInstalls()) {
                    updates.requestUpdateAll();
                } else {
                    activity.requestInstallPermission();
                }
                break;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", (String) value, null)));
                break;
            default:
                InstallPendingNamesKt.pause(updates.app.getInstaller(), (String) value);
        }
        return Unit.INSTANCE;
    }
}
