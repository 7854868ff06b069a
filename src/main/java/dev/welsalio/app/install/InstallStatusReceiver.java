package dev.welsalio.app.install;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import dev.welsalio.app.WelsalioApplication;

/**
 * Hears the outcome of an install session (InstallSessionJob commits it with this receiver's
 * intent, the package under dev.welsalio.app.install.PACKAGE) and hands it to the install manager:
 * a confirmation the system asks of the user, success, or a failure with the system's message.
 */
public final class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String packageName = intent.getStringExtra("dev.welsalio.app.install.PACKAGE");
        // An intent without a status or a package is no session result.
        if (packageName == null || !intent.hasExtra(PackageInstaller.EXTRA_STATUS)) {
            return;
        }
        Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        ((WelsalioApplication) context.getApplicationContext()).installManager()
                .onSessionResult(packageName, status, confirm, intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE));
    }
}
