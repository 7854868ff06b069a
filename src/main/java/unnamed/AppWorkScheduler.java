/*
 * Reacts to values emitted by a flow, with the kind chosen at construction picking one of five
 * reactions. Kind 0 restarts queued installs that a fresh release list does not supersede. Kind 1
 * switches the network mode, driving Tor and restarting a running catalog sync. Kind 2 launches
 * background work. Kind 3 schedules the periodic catalog sync. Any other kind schedules or cancels
 * periodic background update checks. Every branch returns Unit once its work is started.
 */
package unnamed;

import dev.welsalio.app.WelsalioApplication;
import dev.welsalio.app.catalog.CatalogSyncWorker;
import dev.welsalio.app.install.BackgroundUpdateWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Each instance handles only the one kind it was built with, so each flow needs its own collector.
 */
public final class AppWorkScheduler implements FlowCollector {
    public final int kind;
    public final WelsalioApplication application;

    public AppWorkScheduler(WelsalioApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object emit(Object param1, Continuation completion) {
        int sp = kind;
        Object obj = param1;
        switch (sp) {
            case 0: {
                Pair result = (Pair) obj;
                Iterable iterable = (List) result.first;
                Iterable iterable2 = (List) result.second;
                // The emitted pair carries a list of AppRelease objects and a list of HashEntry
                // objects, in that order.
                InstallManager installManager = application.getInstaller();
                iterable.getClass();
                iterable2.getClass();
                // Sizes the map from the list size, or 10 when the size is unknown, and never
                // starts it below 16 buckets.
                int capacity = Helpers.mapCapacity(ComposeUtils.sizeOrDefault(iterable, 10));
                LinkedHashMap downloadSizes = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                java.util.Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Keys releases by packageId; if two releases share an id, the later one wins.
                    downloadSizes.put(((AppRelease) element).packageId, element);
                }
                int capacity2 = Helpers.mapCapacity(ComposeUtils.sizeOrDefault(iterable2, 10));
                LinkedHashMap bytesPerSecond = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
                java.util.Iterator it3 = iterable2.iterator();
                while (it3.hasNext()) {
                    HashEntry hashEntry = (HashEntry) it3.next();
                    // This map takes each entry's value as a Long version code, looked up below by
                    // package name.
                    bytesPerSecond.put(hashEntry.key, hashEntry.value);
                }
                ArrayList orderedListsCopy;
                // Holding the jobs lock keeps the snapshot of install tasks consistent while the
                // filter runs.
                synchronized (installManager.jobs) {
                    Iterable<InstallTask> entries = (Iterable) ((Map) installManager.stateFlow.getValue()).values();
                    ArrayList filteredList = new ArrayList();
                    for (Object element2 : entries) {
                        InstallTask entry = (InstallTask) element2;
                        // Finished and failed tasks are dropped outright.
                        if (!(entry.isDone() || entry.state == InstallState.Failed)) {
                            AppRelease release = (AppRelease) downloadSizes.get(entry.packageName);
                            if (release != null && StringPredicates.equalsIgnoreCase(release.version, entry.version, true)) {
                                Object obj2 = bytesPerSecond.get(entry.packageName);
                                Long installedVersionCode = (Long) obj2;
                                // A task is skipped when its release matches by version and the
                                // stored code, or -1 if none, is below the release's versionCode.
                                // With versionCode 42, a stored 41 or none skips it, and a stored
                                // 42 keeps it.
                                if ((installedVersionCode != null ? installedVersionCode.longValue() : -1L) < release.versionCode) {
                                    continue;
                                }
                            }
                            filteredList.add(element2);
                        }
                    }
                    ArrayList sortedList = new ArrayList(ComposeUtils.sizeOrDefault(filteredList, 10));
                    java.util.Iterator iterator2 = filteredList.iterator();
                    while (iterator2.hasNext()) {
                        sortedList.add(((InstallTask) iterator2.next()).packageName);
                    }
                    orderedListsCopy = sortedList;
                }
                // The batch is launched on the IO dispatcher after the lock is released, and only
                // when at least one package name survived the filter.
                if (!orderedListsCopy.isEmpty()) {
                    Launchers.launch$default(installManager.scope, IoDispatcher.instance, null, new InstallManager$startBatchEnqueue$1(orderedListsCopy, installManager, null, 5), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkMode status = (NetworkMode) obj;
                // Computed before torStateHolder changes, this records whether the new mode
                // differs from the current Tor state, which later decides whether to restart the
                // sync.
                boolean result2 = status != application.getNetwork().getTorStateFlow().getValue();
                TorManager tor = application.getNetwork();
                status.getClass();
                kotlinx.coroutines.flow.MutableStateFlow torStateHolder = tor.torStateHolder;
                FileDownloader fileDownloader = null;
                // Nothing changes when the mode is unchanged.
                if (status != torStateHolder.getValue()) {
                    // The old state is read before setValue so the branches below can tell a fresh
                    // start from an already active Tor.
                    boolean wasConnected = AppNamesKt.getActive((NetworkMode) torStateHolder.getValue());
                    torStateHolder.setValue(status);
                    // Turning Tor off stops the network status and the Tor client on IO.
                    if (!AppNamesKt.getActive(status)) {
                        kotlinx.coroutines.flow.MutableStateFlow networkStatusState = tor.networkStatusState;
                        networkStatusState.getClass();
                        networkStatusState.setValue(NetworkStatus.Stopped);
                        Launchers.launch$default(tor.scope, IoDispatcher.instance, null, new TorManager$onConnectivityLost$1(tor, null, 2), 2);
                    } else if (!wasConnected) {
                        // Turning Tor on cancels the direct calls before bootstrapping.
                        Object source = tor.directClients.http;
                        // The direct HTTP client is cancelled only when it is a FileDownloader.
                        if (source instanceof FileDownloader) {
                            fileDownloader = (FileDownloader) source;
                        }
                        if (fileDownloader != null) {
                            fileDownloader.cancelAll();
                        }
                        tor.startBootstrap();
                    } else {
                        // Tor on before and after only notifies listeners.
                        tor.notifyListeners();
                    }
                }
                if (result2) {
                    CatalogSync2 catalogSync = application.getCatalogSync();
                    // The catalog sync is restarted only if its job is still active; the lock
                    // keeps syncJob from changing between that check and the restart.
                    synchronized (catalogSync) {
                        kotlinx.coroutines.Job job = catalogSync.syncJob;
                        if (job != null && job.isActive()) {
                            catalogSync.restartSync();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean) obj).getClass();
                application.launchBackgroundWork();
                return Unit.INSTANCE;
            }
            case 3: {
                SyncInterval schedule = (SyncInterval) obj;
                WelsalioApplication context = application;
                schedule.getClass();
                int minutes = schedule.minutes;
                // The interval is raised to at least 15 minutes: 5 becomes 15, which is 900000 ms.
                if (minutes < 15) {
                    minutes = 15;
                }
                TimeUnit timeUnit = TimeUnit.MINUTES;
                timeUnit.getClass();
                WorkRequestBuilder builder = new WorkRequestBuilder(CatalogSyncWorker.class, 1);
                WorkSpec workSpec = builder.spec;
                long timeMillis = timeUnit.toMillis(minutes);
                workSpec.getClass();
                String tag = WorkSpec.TAG;
                if (timeMillis < 900000) {
                    LogManager.get().warn(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
                }
                long clampedPeriod = timeMillis < 900000 ? 900000L : timeMillis;
                // The period and the flex interval both get the clamped value.
                workSpec.setPeriod(clampedPeriod, clampedPeriod);
                ConstraintDefaults constraintDefaults2 = ConstraintDefaults.DEFAULT;
                LinkedHashSet emptySet = new LinkedHashSet();
                ConstraintDefaults constraintDefaults3 = new ConstraintDefaults(null);
                Set immutableSet = ListUtils.immutableCopy(emptySet);
                // These constraints use network type 2 and leave the four flags false.
                WorkRequestConstraints workConstraints = new WorkRequestConstraints(constraintDefaults3, 2, false, false, false, false, -1L, -1L, immutableSet);
                workSpec.constraints = workConstraints;
                tj2 uuidTask = (tj2) builder.build();
                // Enqueued as unique periodic work named catalogSync.
                WorkManagerInstance.getInstance(context).enqueueUniquePeriodic("catalogSync", uuidTask);
                return Unit.INSTANCE;
            }
            default: {
                SignerUiState config = (SignerUiState) obj;
                WelsalioApplication context2 = application;
                config.getClass();
                WorkManagerInstance instance2 = WorkManagerInstance.getInstance(context2);
                UpdateInterval frequency = config.updateInterval;
                // Any interval except Never schedules the work. Never cancels it instead.
                if (frequency != UpdateInterval.Never) {
                    // Network type is 2 (connected) on any network, 3 (unmetered) otherwise.
                    int networkType = !config.anyNetwork ? 3 : 2;
                    long intervalHours = frequency.hours;
                    long flexHours = frequency.hours;
                    TimeUnit hoursUnit = TimeUnit.HOURS;
                    long hoursAsMinutes = 60L * flexHours;
                    // The flex window is one sixth of the period, in minutes. For 24 hours: 1440 /
                    // 6 = 240 minutes against a period of 86400000 ms.
                    long timeMillis2 = hoursAsMinutes / 6;
                    TimeUnit minutesUnit = TimeUnit.MINUTES;
                    hoursUnit.getClass();
                    minutesUnit.getClass();
                    WorkRequestBuilder builder2 = new WorkRequestBuilder(BackgroundUpdateWorker.class, 1);
                    builder2.spec.setPeriod(hoursUnit.toMillis(intervalHours), minutesUnit.toMillis(timeMillis2));
                    ConstraintDefaults constraintDefaults4 = ConstraintDefaults.DEFAULT;
                    LinkedHashSet emptySet2 = new LinkedHashSet();
                    ConstraintDefaults constraintDefaults5 = new ConstraintDefaults(null);
                    Set immutableSet2 = ListUtils.immutableCopy(emptySet2);
                    WorkRequestConstraints workConstraints2 = new WorkRequestConstraints(constraintDefaults5, networkType, false, false, true, true, -1L, -1L, immutableSet2);
                    WorkSpec workSpec2 = builder2.spec;
                    workSpec2.constraints = workConstraints2;
                    builder2.wasEnqueued = true;
                    workSpec2.backoffPolicy = 1;
                    String tag2 = WorkSpec.TAG;
                    // The 900000 ms backoff already lies within the bounds of 10000 and 18000000,
                    // so it stays 15 minutes.
                    long clampedBackoff = Ranges.clampLong(900000L, 10000L, 18000000L);
                    workSpec2.backoffDelay = clampedBackoff;
                    tj2 uuidTask2 = (tj2) builder2.build();
                    // Enqueued under the same unique name that the cancel branch uses.
                    instance2.enqueueUniquePeriodic("backgroundUpdates", uuidTask2);
                } else {
                    PlatformHelper platformExecutor = instance2.configuration.tracer;
                    // Cancels the work by the name backgroundUpdates on the tracker's task
                    // executor, traced as CancelWorkByName_backgroundUpdates.
                    NavigationKt.runAsync(platformExecutor, "CancelWorkByName_".concat("backgroundUpdates"), instance2.tracker.taskExecutor, new WorkNameAction("backgroundUpdates", instance2, 6));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
