/*
 * Runs one of eleven jobs inside a coroutine, chosen by stage and applied to the object in state.
 * invoke makes a fresh copy through s and runs u on it, and u switches on stage. The jobs are
 * running a pending action, building a diagnostics report, tailing logs, disk-cache maintenance,
 * loading relay URLs, install cleanup with seeding of install state, snapshotting the catalog,
 * reloading navigation, opening a text-classification session, producing a lazy value, and calling
 * a plain function. Each job touches only its own state object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.os.Build;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import dev.welsalio.app.WelsalioApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiStepSuspendBlock extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 9 select their own branch in s and u; any other value runs the Function0 branch,
     * which s recreates with stage 10.
     */
    public final int stage;
    /**
     * Its runtime type must match the cast that s and u apply for the current stage, otherwise a
     * ClassCastException is thrown.
     */
    public final Object state;

    public MultiStepSuspendBlock(int n, Continuation continuation, Object object) {
        super(2, continuation);
        this.stage = n;
        this.state = object;
    }

    @Override
    public final Continuation s(Continuation continuation, Object object) {
        int n = this.stage;
        Object object2 = this.state;
        // Builds a new block with the same stage and this.state, cast for that stage; the object
        // argument is ignored, so invoke's scope value never reaches the job.
        SuspendLambda suspendLambda = n != 0 ? (n != 1 ? (n != 2 ? (n != 3 ? (n != 4 ? (n != 5 ? (n != 6 ? (n != 7 ? (n != 8 ? (n != 9 ? new MultiStepSuspendBlock(10, continuation, (Function0)object2) : new MultiStepSuspendBlock(9, continuation, (LazyResult)object2)) : new MultiStepSuspendBlock(8, continuation, (TextClassifyWorker)object2)) : new MultiStepSuspendBlock(7, continuation, (NavigationController)object2)) : new MultiStepSuspendBlock(6, continuation, (CatalogClient)object2)) : new MultiStepSuspendBlock(5, continuation, (InstallManager)object2)) : new MultiStepSuspendBlock(4, continuation, (SearchViewModel)object2)) : new MultiStepSuspendBlock(3, continuation, (DiskCache)object2)) : new MultiStepSuspendBlock(2, continuation, (ViewModelState)object2)) : new MultiStepSuspendBlock(1, continuation, (CatalogViewModel)object2)) : new MultiStepSuspendBlock(0, continuation, (PendingAction)object2);
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every call runs on a new copy from s, so this instance is never advanced. Stages 1 to 4,
        // 8 and 9 return u's value; the others return Unit, which is also what their u returns.
        int n = this.stage;
        Unit unit = Unit.a;
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider)object;
        Continuation continuation = (Continuation)object2;
        switch (n) {
            default: {
                ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            }
            case 9: {
                return ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
            }
            case 8: {
                return ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
            }
            case 7: {
                ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            }
            case 6: {
                ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            }
            case 5: {
                ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            }
            case 4: {
                return ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
            }
            case 3: {
                return ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
            }
            case 2: {
                return ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
            }
            case 1: {
                return ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
            }
            case 0: {
                ((MultiStepSuspendBlock)this.s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object u(Object object) {
        int n = this.stage;
        switch (n) {
            default: {
                // Stage 10, or any stage outside 0 to 9: calls the stored function and returns
                // Unit.
                zj1.j0(object);
                ((Function0)this.state).a();
                return Unit.a;
            }
            case 9: {
                zj1.j0(object);
                // Whatever the producer yields goes straight back to the caller of invoke.
                return ((LazyResult)this.state).producer.produce();
            }
            case 8: {
                zj1.j0(object);
                TextClassifyWorker textClassifyWorker = (TextClassifyWorker)this.state;
                Context context = textClassifyWorker.context;
                TextMode textMode = textClassifyWorker.mode;
                TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any other mode goes to
                // ErrorLogger.unreachable and returns null without creating a session.
                int ordinal = textMode.ordinal();
                String widgetType;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorLogger.unreachable();
                        return null;
                    }
                    widgetType = "textview";
                } else {
                    widgetType = "edittext";
                }
                // The session context carries this app's package name and the widget type; the
                // classifier is stored on the worker and also returned.
                TextClassifier classifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(),
                        widgetType).build());
                textClassifyWorker.classifier = classifier;
                return classifier;
            }
            case 7: {
                zj1.j0(object);
                NavigationController.reload((NavigationController)this.state, "stacks", true);
                return Unit.a;
            }
            case 6: {
                zj1.j0(object);
                CatalogClient catalogClient = (CatalogClient)this.state;
                CatalogStore store = catalogClient.store;
                // The clock value is divided by 1000 with truncation, e.g. 90500 becomes 90, and
                // stored with the current entries.
                long seconds = ((Number)catalogClient.clock.now()).longValue() / 1000L;
                List entries = store.entries();
                store.update(new CatalogSnapshot(entries, seconds));
                return Unit.a;
            }
            case 5: {
                zj1.j0(object);
                InstallManager installManager = (InstallManager)this.state;
                WelsalioApplication app = installManager.app;
                aw0.Z(new File(app.getCacheDir(), "install"));
                aw0.Z(new File(app.getNoBackupFilesDir(), "ready"));
                // files older than one week are removed
                long l = System.currentTimeMillis() - 604800000L;
                // Sweeps the apk and partial download directories; the cutoff above is 7 × 24 ×
                // 3600 × 1000 = 604800000 ms before now.
                Iterator iterator = ComposeUtils.listOfVarargs(new String[]{"apk", "partial"}).iterator();
                while (iterator.hasNext()) {
                    // A null listing, from a missing directory or a read error, is skipped.
                    File[] files = WindowBounds.getDownloadDir(app, (String)iterator.next()).listFiles();
                    if (files == null) continue;
                    for (File file : files) {
                        String name = file.getName();
                        // A file is deleted when its name fails the we3.I check with '@', or when
                        // it was last modified before the cutoff; the result of delete is ignored.
                        if (!we3.I(name, '@') || file.lastModified() < l) {
                            file.delete();
                        }
                    }
                }
                // Each candidate APK gets its stale files pruned by package name and version code.
                ArrayList candidates = WindowBounds.loadApkCandidates(app);
                int size = candidates.size();
                int index = 0;
                while (index < size) {
                    ApkFile apkFile = (ApkFile)candidates.get(index);
                    index++;
                    WindowBounds.deleteStaleFiles(app, apkFile.packageName, apkFile.versionCode);
                }
                // On API 31 and later, a committed session that needs no user action and has a
                // package name is kept, and that package is recorded as installing. Every other
                // session is abandoned, and any error from abandoning is swallowed so the loop
                // continues.
                PackageInstaller packageInstaller = app.getPackageManager().getPackageInstaller();
                HashSet installing = new HashSet<>();
                for (PackageInstaller.SessionInfo info : packageInstaller.getMySessions()) {
                    String appPackageName = info.getAppPackageName();
                    // committed sessions that need no user action (silent installs) stay open
                    if (Build.VERSION.SDK_INT >= 31 && info.isCommitted() && info.getRequireUserAction() == PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED
                            && appPackageName != null) {
                        installing.add(appPackageName);
                        continue;
                    }
                    try {
                        packageInstaller.abandonSession(info.getSessionId());
                    } catch (Throwable throwable) {
                    }
                }
                // Candidates are loaded again after the deletions and session cleanup instead of
                // reusing the earlier list.
                ArrayList apkFiles = WindowBounds.loadApkCandidates(app);
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = installManager.stateFlow;
                Object current;
                Map existing;
                Map added;
                // Optimistic update: reads the current map and builds entries only for packages
                // missing from it. If compareAndSet fails because another writer changed the flow,
                // it retries with a fresh read. Packages already present keep their existing
                // progress.
                do {
                    current = stateFlow.getValue();
                    existing = (Map)current;
                    ArrayList missing = new ArrayList<>();
                    int apkCount = apkFiles.size();
                    int i = 0;
                    while (i < apkCount) {
                        Object candidate = apkFiles.get(i);
                        i++;
                        if (!existing.containsKey(((ApkFile)candidate).packageName)) {
                            missing.add(candidate);
                        }
                    }
                    int capacity = MapHelpers.capacity(ComposeUtils.sizeOrDefault(missing, 10));
                    // The new map starts with at least 16 slots.
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    added = new LinkedHashMap<>(capacity);
                    int missingCount = missing.size();
                    int j = 0;
                    while (j < missingCount) {
                        ApkFile apkFile = (ApkFile)missing.get(j);
                        j++;
                        // Priority is Installing if a session was kept for the package, else Ready
                        // if its file is ready, else Paused; e.g. a ready APK with no session
                        // becomes Ready.
                        InstallState installState = installing.contains(apkFile.packageName) ? InstallState.Installing : apkFile.ready ? InstallState.Ready : InstallState.Paused;
                        boolean contains = installing.contains(apkFile.packageName);
                        String packageName = apkFile.packageName;
                        added.put(packageName, new InstallProgress(packageName, apkFile.versionCode, null, installState, apkFile.size, null, contains, 420));
                    }
                } while (!stateFlow.compareAndSet(current, MapHelpers.plus(existing, added)));
                return Unit.a;
            }
            case 4: {
                zj1.j0(object);
                List defaults = RelayConfig.DEFAULTS;
                // Loads the repository source and returns the relay URLs collected from it.
                return RelayConfig.collectRelayUrls(((SearchViewModel)this.state).repository.source.load());
            }
            case 3: {
                zj1.j0(object);
                DiskCache diskCache = (DiskCache)this.state;
                // All maintenance runs under the cache lock and is skipped when the cache is
                // uninitialized or already closed.
                synchronized (diskCache.lock) {
                    if (!diskCache.initialized || diskCache.closed) {
                        return Unit.a;
                    }
                    try {
                        // keeps the catch clause valid when the call declares no IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        diskCache.trimToSize();
                    }
                    catch (IOException iOException) {
                        // A failed trim is only flagged, and the journal check still runs.
                        diskCache.trimFailed = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // The rebuild triggers at 2000 or more operations: 2000 rebuilds, 1999
                        // does not.
                        if (diskCache.operationCount >= 2000) {
                            diskCache.rebuildJournal();
                        }
                    }
                    catch (IOException iOException) {
                        diskCache.rebuildFailed = true;
                        // After a failed rebuild, rebuildFailed is set and the journal writer
                        // becomes a buffered sink over a DiscardingSink.
                        DiscardingSink sink = new DiscardingSink();
                        diskCache.journalWriter = new BufferedSink(sink);
                    }
                }
                return Unit.a;
            }
            case 2: {
                zj1.j0(object);
                // All log files are joined into one string. For a 250000-character result, we3.N
                // gets '\n' and start offset 50000, and the kept text begins one past the index it
                // returns.
                String logs = ListUtils.join(AppLogger.getLogFiles(), "", null, null, new QueryDispatcher(2), 30);
                // keep only the last 200000 characters, starting at a line boundary
                return logs.length() > 200000 ? logs.substring(we3.N(logs, '\n', logs.length() - 200000, 4) + 1) : logs;
            }
            case 1: {
                zj1.j0(object);
                CatalogViewModel catalogViewModel = (CatalogViewModel)this.state;
                DiagnosticsStatus status = (DiagnosticsStatus)catalogViewModel.catalogFlow.state.getValue();
                WelsalioApplication app = catalogViewModel.app;
                SyncStatus syncStatus = (SyncStatus)app.getCatalogSync().status.state.getValue();
                // Builds a plain-text diagnostics report: header, OS release, SDK level and first
                // ABI, then network, catalog screen and sync fields, with the joined logs passed
                // through we3.j0 with 60000.
                String logs = we3.j0(60000, ListUtils.join(AppLogger.getLogFiles(), "", null, null, new CertificateInfo(23), 30));
                StringBuilder builder = new StringBuilder("Welsalio 2.0.5 (6005)\n");
                String release = Build.VERSION.RELEASE;
                int sdk = Build.VERSION.SDK_INT;
                String[] abis = Build.SUPPORTED_ABIS;
                String abi = null;
                // Only the first supported ABI is used; an empty array leaves an empty string.
                if (abis.length != 0) {
                    abi = abis[0];
                }
                if (abi == null) {
                    abi = "";
                }
                builder.append("Android " + release + " (sdk " + sdk + ") " + abi);
                builder.append('\n');
                builder.append("Network: " + status.network);
                builder.append('\n');
                builder.append("Catalog screen: " + status.catalogScreen);
                builder.append('\n');
                builder.append("Sync: syncing=" + syncStatus.syncing + " phase=" + syncStatus.phase + " received=" + syncStatus.received + " total=" + syncStatus.total);
                builder.append('\n');
                builder.append("Catching up on the APK's catalog: " + syncStatus.catchingUp);
                builder.append('\n');
                String error = syncStatus.error;
                // The error line appears only when sync has recorded an error.
                if (error != null) {
                    builder.append("Error: ".concat(error));
                    builder.append('\n');
                }
                // Ends with the app and catalog counts from the database, followed by two newlines
                // and the log text.
                return StringBuilders.appendJoined(builder.append("Apps: " + app.getIolite().database.appCount() + ", catalogs: " + app.getIolite().database.catalogs().size()), "\n\n",
                        logs);
            }
            case 0: {
                // Stage 0: performs the pending action and returns Unit.
                zj1.j0(object);
                ((PendingAction)this.state).perform();
                return Unit.a;
            }
        }
    }
}
