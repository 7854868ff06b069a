package dev.welsalio.app.catalog;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.ListenableWorker;

/**
 * The periodic "catalogSync" work that AppWorkScheduler enqueues at the chosen sync interval:
 * WorkManager creates it by class name. Its run, a catalog sync, waits for the application's
 * catalog sync and the worker's run support to come into the build.
 */
public final class CatalogSyncWorker extends ListenableWorker {
    public CatalogSyncWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }
}
