package dev.welsalio.app.catalog;

import android.content.Context;

import androidx.work.WorkerParameters;

import dev.welsalio.app.WelsalioApplication;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CatalogSync2;
import unnamed.ListenableWorker;

/**
 * The periodic "catalogSync" work that AppWorkScheduler enqueues at the chosen sync interval:
 * WorkManager creates it by class name. Its run starts the application's catalog sync unless one ran in
 * the last 15 minutes (CatalogSync2.startSyncIfDue), waits for it to end, and asks to be retried when it failed.
 */
public final class CatalogSyncWorker extends ListenableWorker {
    public CatalogSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public boolean doWork() {
        CatalogSync2 sync = ((WelsalioApplication) appContext.getApplicationContext()).getCatalogSync();
        sync.startSyncIfDue(false);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> sync.waitFor(0L, continuation));
        } catch (InterruptedException e) {
            return false;
        }
        return sync.getSyncStateView().getValue().lastError == null;
    }
}
