package dev.welsalio.app.install;

import android.content.Context;
import android.content.pm.ServiceInfo;

import androidx.work.WorkerParameters;

import dev.welsalio.app.WelsalioApplication;
import unnamed.ForegroundInfo;
import unnamed.ListenableWorker;
import unnamed.Unit;
import unnamed.UpdateStatesKt;
import unnamed.UtilityHelpers;

/**
 * The periodic "backgroundUpdates" work that AppWorkScheduler enqueues (wifi-only or any network,
 * battery not low): WorkManager creates it by class name. Its run moves to the foreground with the
 * "updating apps" notification, then installs the stored catalog's updates of the installed apps
 * (UpdateStates.kt's runBackgroundUpdates).
 */
public final class BackgroundUpdateWorker extends ListenableWorker {
    public BackgroundUpdateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public boolean doWork() {
        promoteToForeground(null);
        return UpdateStatesKt.runBackgroundUpdates((WelsalioApplication) appContext.getApplicationContext());
    }

    /** The run's step into the foreground (BackgroundUpdateContinuation resumes it); the move completes at once. */
    public Object promoteToForeground(Object continuation) {
        setForeground(new ForegroundInfo(21842, UtilityHelpers.buildDownloadNotification(appContext), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC));
        return Unit.INSTANCE;
    }
}
