/*
 * Keeps downloads going under an ongoing foreground notification that shows their combined
 * progress. Each start command gathers the install manager's active downloads, builds the
 * notification from their sizes and labels, and promotes the service to foreground under id 21842.
 * The first successful start launches a DownloadWatcher job in the service's coroutine scope, and
 * later starts only rebuild the notification. The scope is created in the constructor and
 * cancelled in onDestroy. If the system refuses foreground status or the time limit passes, the
 * service stops itself.
 */
package dev.welsalio.app.install;

import kotlin.coroutines.CoroutineContext;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.DefaultDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.DownloadItem;
import unnamed.DownloadStatuses;
import unnamed.DownloadWatcher;
import unnamed.InstallManager;
import unnamed.LabelMapper;
import unnamed.JobHandle;
import unnamed.Launchers;
import unnamed.AppLogger;
import unnamed.NotificationChannels;
import unnamed.PendingIntents;
import unnamed.JobHandle;
import unnamed.RootJobs;
import unnamed.Scopes;
import unnamed.ServiceDispatchers;
import unnamed.ServiceScope;
import unnamed.CollectionText;
import unnamed.Contexts;

/**
 * Foreground service that stays alive while downloads run and shows an ongoing
 * "Downloading apps" notification with their combined progress.
 */
public final class DownloadService extends Service {
    public static final int DEFAULT_ID = 0;

    /**
     * Coroutine scope that runs the watcher job, built from a fresh root job and
     * ServiceDispatchers.dispatcher.
     */
    public final ServiceScope scope;
    /**
     * Stays null until the first successful start, so repeated start commands never launch a
     * second watcher.
     */
    public JobHandle job;

    public DownloadService() {
        super();

        JobHandle rootJob = RootJobs.create();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = DefaultDispatchers.defaultDispatcher;

        CoroutineContext context = Contexts.combine(rootJob, ServiceDispatchers.dispatcher);
        this.scope = new ServiceScope(context);
    }

    /**
     * Derives byte totals, the determinate flag, the title count and the name list from the same
     * list of downloads.
     */
    public final Notification buildNotification(List downloads) {
        NotificationChannels.ensureChannels(this);
        long downloadedBytes = 0L;
        for(Object download: downloads) {
            downloadedBytes += ((DownloadItem) download).bytesDownloaded;
        }

        long totalBytes = 0L;
        for(Object download: downloads) {
            Long total = ((DownloadItem) download).bytesTotal;
            // A null total counts as 0, so unknown sizes add nothing to the sum.
            totalBytes += total != null ? total.longValue() : 0L;
        }

        /* Determinate only when there is at least one download and every one
         * of them has a known, positive total size. */
        boolean determinate = false;
        if(!downloads.isEmpty()) {
            determinate = true;
            for(Object download: downloads) {
                Long total = ((DownloadItem) download).bytesTotal;
                if((total != null ? total.longValue() : 0L) <= 0L) {
                    determinate = false;
                    break;
                }
            }
        }
        int icon = android.R.drawable.stat_sys_download;
        // Clamped to at least 1, so an empty list still gets a title with the count 1.
        int quantity = downloads.size() >= 1 ? downloads.size() : 1;
        int countArg = downloads.size() >= 1 ? downloads.size() : 1;
        String names = CollectionText.join(downloads, ", ", null, null, new LabelMapper(3), 30);

        // Progress uses a 0–1000 scale: 300 of 1200 bytes gives 300*1000/1200 = 250. When
        // determinate, every total is positive, so totalBytes is never zero here. Otherwise the
        // bar is indeterminate with max 0. The tap intent uses the same id as the foreground call.
        Notification notification = new Notification.Builder(this, "downloads").setSmallIcon(icon).setContentTitle(this.getResources().getQuantityString(R.plurals.downloading_apps, quantity, Integer.valueOf(countArg))).setContentText(names).setProgress(determinate ? 1000 : 0, determinate ? ((int)(downloadedBytes * 1000L / totalBytes)) : 0, !determinate).setContentIntent(PendingIntents.openApp(this, 21842)).setOngoing(true).setOnlyAlertOnce(true).build();
        notification.getClass();
        return notification;
    }

    @Override  // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override  // android.app.Service
    public final void onDestroy() {
        Scopes.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override  // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Application application = this.getApplication();
        application.getClass();
        WelsalioApplication welsalioApplication = (WelsalioApplication)application;
        InstallManager installManager = welsalioApplication.getInstallManager();

        /* Only downloads in an active status are shown in the notification. */
        List<DownloadItem> downloads = new ArrayList<>();
        // Reads the current snapshot of the download map and keeps only items whose status is in
        // DownloadStatuses.ACTIVE.
        for(Object entry: ((Map)installManager.downloads.items.getValue()).values()) {
            DownloadItem item = (DownloadItem)entry;
            item.getClass();
            if(DownloadStatuses.ACTIVE.contains(item.status)) downloads.add(item);
        }

        /* If the system refuses to start the foreground service, stop cleanly
         * instead of crashing. */
        try {
            // Type 1 is the data-sync foreground type, which matches the time-limit handling in
            // onTimeout.
            this.startForeground(21842, this.buildNotification(downloads), 1);
        }
        catch(Exception exception) {
            AppLogger.log(5, "DownloadService", "foreground refused", exception);
            this.stopSelf();
            // 2 is START_NOT_STICKY, so the system does not recreate the service after killing it.
            return 2;
        }
        if(this.job == null) {
            this.job = Launchers.launch(this.scope, null, null, new DownloadWatcher(installManager, this, null), 3);
        }
        return 2;
    }

    @Override  // android.app.Service
    public final void onTimeout(int startId, int fgsType) {
        AppLogger.log(5, "DownloadService", "dataSync time limit reached; stopping", null);
        // Flag 1 removes the notification as well as leaving the foreground state.
        this.stopForeground(1);
        this.stopSelf();
    }
}
