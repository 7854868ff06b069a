package dev.welsalio.app.install;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.ListenableWorker;

/**
 * The periodic "backgroundUpdates" work that AppWorkScheduler enqueues (wifi-only or any network,
 * battery not low): WorkManager creates it by class name. Its run, which checks for updates and
 * installs them in the foreground, waits for the install layer and the worker's run/foreground
 * support to come into the build.
 */
public final class BackgroundUpdateWorker extends ListenableWorker {
    public BackgroundUpdateWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The run's step into the foreground, which BackgroundUpdateContinuation resumes; nothing starts the run yet. */
    public Object promoteToForeground(Object continuation) {
        throw new IllegalStateException("BackgroundUpdateWorker.promoteToForeground waits for its body");
    }
}
