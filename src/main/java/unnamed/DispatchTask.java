/*
 * A zero-argument callback whose invoke dispatches on kind to one of several actions. These are
 * resetting a flag and calling a callback, restarting a float animation, requesting a package
 * uninstall, starting a load, copying sheet contents, moving a sheet, refreshing a search, or
 * moving a work item into a foreground service. Each constructor fills kind and four untyped
 * slots, and invoke casts the slots back for the chosen case, so slot placement must match the
 * case that reads it. Every case except the default returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

import dev.welsalio.app.MainActivity;

import java.util.UUID;

public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 6 have their own cases, and any other value reaches
     * the foreground-work branch.
     */
    public final int kind;
    /**
     * The four Object slots are reinterpreted per kind. For example, kind 2 reads the AppRelease
     * back from firstArg and the launcher from okArg, exactly where its typed constructor stored
     * them.
     */
    public final Object firstArg;
    public final Object okArg;
    public final Object aboutArg;
    public final Object secondArg;

    /**
     * Builds a kind 3 task. The loading state goes into secondArg and the error state into okArg,
     * the same slots case 3 casts.
     */
    public DispatchTask(CoroutineScopeProvider destinationScope,
                        MutableState loadingState,
                        MutableState errorState,
                        MainActivity uiState) {
        this.kind = 3;
        this.firstArg = destinationScope;
        this.secondArg = loadingState;
        this.okArg = errorState;
        this.aboutArg = uiState;
    }

    public DispatchTask(AppRelease update,
                        ResultLauncher params,
                        MutableState errorMessage,
                        MutableState item) {
        this.firstArg = update;
        this.okArg = params;
        this.kind = 2;
        this.secondArg = errorMessage;
        this.aboutArg = item;
    }

    /**
     * General constructor for kinds without a typed constructor (0, 1, 4, 5 and the default
     * branch). Arguments map in order to firstArg, okArg, aboutArg and secondArg, so callers must
     * pass them in the order the chosen case casts them.
     */
    public DispatchTask(Object waitForOpen,
                        Object service,
                        Object tasks,
                        Object appCode,
                        int returning) {
        this.kind = returning;
        this.firstArg = waitForOpen;
        this.okArg = service;
        this.aboutArg = tasks;
        this.secondArg = appCode;
    }

    public DispatchTask(MutableState clearSearch,
                        String query,
                        CoroutineScopeProvider updateSettings,
                        FlowRepository uninstallRequested) {
        this.kind = 6;
        this.secondArg = clearSearch;
        this.okArg = query;
        this.firstArg = updateSettings;
        this.aboutArg = uninstallRequested;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function2 fn = (Function2) this.firstArg;
                String publisher = (String) this.okArg;
                ReleaseItem entry = (ReleaseItem) this.aboutArg;
                MutableState starredState = (MutableState) this.secondArg;
                // The state is set to false before the callback runs, so anything the callback
                // reads from it already sees false.
                starredState.setValue(Boolean.valueOf(false));
                fn.invoke(publisher, entry.key);
                return Unit.INSTANCE;
            }
            case 1: {
                Float startValue = (Float) this.firstArg;
                FloatAnimationState floatAnimationState = (FloatAnimationState) this.okArg;
                Float endValue = (Float) this.aboutArg;
                FloatAnimationSpec animationSpec = (FloatAnimationSpec) this.secondArg;
                // Boxed Float equals compares values, so when both endpoints already match, the
                // running animation is left untouched rather than restarted. Example: stored 0.0
                // to 1.0 with a new end of 0.5 builds a TargetAnimation from 0.0 to 0.5, raises
                // the refresh flag and marks it animating and unfinished.
                if (!startValue.equals(floatAnimationState.startValue) || !endValue.equals(floatAnimationState.endValue)) {
                    floatAnimationState.startValue = startValue;
                    floatAnimationState.endValue = endValue;
                    floatAnimationState.animation = new TargetAnimation(animationSpec, Converters.floatConverter, startValue, endValue, null);
                    floatAnimationState.animationSpec.refreshNeeded.setValue(Boolean.valueOf(true));
                    floatAnimationState.isAnimating = true;
                    floatAnimationState.isFinished = false;
                }

                return Unit.INSTANCE;
            }
            case 2: {
                AppRelease update = (AppRelease) this.firstArg;
                ResultLauncher context = (ResultLauncher) this.okArg;
                MutableState errorMessage = (MutableState) this.secondArg;
                MutableState item = (MutableState) this.aboutArg;

                int i = MainActivity.DEFAULT_VALUE;
                errorMessage.setValue(null);
                item.setValue(update);
                String packageName = update.packageName;
                // ACTION_DELETE with a package: URI asks Android to uninstall that package; a
                // packageName of a.b gives package:a.b. Any result comes back through the
                // launcher, by which time both states already hold this release and no error.
                Uri uri = Uri.parse("package:".concat(packageName));
                context.launch(new Intent("android.intent.action.DELETE", uri));
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScopeProvider destinationScope = (CoroutineScopeProvider) this.firstArg;
                MutableState loadingState = (MutableState) this.secondArg;
                MutableState errorState = (MutableState) this.okArg;
                MainActivity uiState = (MainActivity) this.aboutArg;

                int i = MainActivity.DEFAULT_VALUE;
                // Loading is switched on and the error cleared synchronously, before the coroutine
                // is launched. The kind 6 lambda receives the activity and both states.
                loadingState.setValue(Boolean.valueOf(true));
                errorState.setValue(null);
                Launchers.launch(destinationScope, null, null, new MultiCaseSuspendLambda(uiState, errorState, loadingState, null, 6), 3);
                return Unit.INSTANCE;
            }

            case 4: {
                SheetState sheetState = (SheetState) this.firstArg;
                ContentState snippet = (ContentState) this.okArg;
                ContentState packageInfo = (ContentState) this.aboutArg;
                ContentState info = (ContentState) this.secondArg;
                // Replaces all three content references on the sheet together.
                sheetState.snippet = snippet;
                sheetState.packageInfo = packageInfo;
                sheetState.info = info;
                return Unit.INSTANCE;
            }

            case 5: {
                SheetState update = (SheetState) this.firstArg;
                CoroutineScopeProvider fn = (CoroutineScopeProvider) this.okArg;
                FlowRepository koin = (FlowRepository) this.aboutArg;
                Function0 uninstallRequested = (Function0) this.secondArg;

                // Only a fully expanded sheet with a partially expanded anchor launches the search
                // action plus SheetAction mode 0. Any other state launches SheetAction mode 1 and
                // runs uninstallRequested through ErrorCallback when that job completes.
                if (update.currentValue() == SheetValue.Expanded && update.anchoredState.anchors().anchorMap.containsKey(SheetValue.PartiallyExpanded)) {
                    Launchers.launch(fn, null, null, new SearchAction(12, null, koin), 3);
                    Launchers.launch(fn, null, null, new SheetAction(update, null, 0), 3);
                } else {
                    Launchers.launch(fn, null, null, new SheetAction(update, null, 1), 3).onCompletion(new ErrorCallback(0, uninstallRequested));
                }

                return Unit.INSTANCE;
            }
            case 6: {
                MutableState updateSettings = (MutableState) this.secondArg;
                String packageInfo = (String) this.okArg;
                CoroutineScopeProvider permissionGroups = (CoroutineScopeProvider) this.firstArg;
                FlowRepository settings = (FlowRepository) this.aboutArg;
                CatalogUi.updateAndAnimate(updateSettings, packageInfo, permissionGroups, settings, 0.0F);
                return Unit.INSTANCE;
            }
            default: {
                // Slots for this branch: firstArg holds the processor holder, okArg the work id,
                // aboutArg the foreground info and secondArg the context.
                WorkerHolder processor = (WorkerHolder) this.firstArg;
                UUID startWork = (UUID) this.okArg;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.aboutArg;
                Context appContext = (Context) this.secondArg;

                String stopWork = startWork.toString();
                // Work is looked up by the UUID's string form. A missing or finished spec skips
                // every foreground step and goes to the illegal-state report below.
                WorkSpec workSpec = processor.workSpecDao.getWorkSpec(stopWork);
                if (workSpec != null && !StringBuilders.isFinished(workSpec.state)) {
                    WorkProcessor p0 = processor.processor;
                    // Holding the processor lock makes removal from the enqueued map and insertion
                    // into the foreground map one step for other holders of that lock.
                    synchronized (p0.lock) {
                        LogManager.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + stopWork + ") to the foreground");
                        RunningWorker remove = (RunningWorker) p0.enqueuedWorkMap.remove(stopWork);
                        if (remove != null) {
                            // The wake lock is created and acquired only by the first worker to go
                            // foreground; later moves reuse it while it is non-null.
                            if (p0.foregroundLock == null) {
                                (p0.foregroundLock = WakeLocks.newWakeLock(p0.appContext, "ProcessorForegroundLck")).acquire();
                            }
                            p0.foregroundWorkMap.put(stopWork, remove);
                            Context p02 = p0.appContext;
                            WorkSpecId wrapConfig = WorkSpecs.wrapConfig(remove.workSpec);

                            Intent intent = NotificationIntents.startForegroundIntent(p02, wrapConfig, foregroundInfo);
                            // The foreground service is started here only when the worker was
                            // still enqueued, but the notify intent below is sent in either case.
                            p0.appContext.startForegroundService(intent);
                        }
                    }
                    WorkSpecId p2 = WorkSpecs.wrapConfig(workSpec);
                    String tag = NotificationIntents.TAG;
                    // ACTION_NOTIFY carries the notification id, service type, notification, and
                    // the work spec id with its generation to SystemForegroundService for this
                    // spec.
                    Intent intent2 = new Intent(appContext, SystemForegroundService.class);
                    intent2.setAction("ACTION_NOTIFY");
                    intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent2.putExtra("KEY_WORKSPEC_ID", p2.workSpecId);
                    intent2.putExtra("KEY_GENERATION", p2.generation);
                    appContext.startService(intent2);
                } else {
                    ErrorLogger.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }

                // This branch returns null rather than Unit.INSTANCE.
                return null;
            }
        }
    }
}
