/*
 * Runs one of three background jobs for the application, picked by the variant number it was built
 * with. Variant 0 prunes the catalog client's store and its relay cache. Variant 1 deletes a fixed
 * set of files, directories and preference files once, and records that in the migration
 * preferences. Variant 2 calls the network's f(false) when the tracked lifecycle state is below
 * STARTED and no install is active. invoke and s both keep the variant, so every run stays on the
 * same branch.
 */
package unnamed;

import android.content.SharedPreferences;

import dev.welsalio.app.WelsalioApplication;

import java.io.File;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class CleanupMigration extends SuspendLambda implements Function2 {
    public final WelsalioApplication application;
    public final int stateHelper;

    public CleanupMigration(WelsalioApplication welsalio, Continuation continuation, int variant) {
        super(2, continuation);
        this.stateHelper = variant;
        this.application = welsalio;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final int variant = this.stateHelper;
        Unit unit = Unit.a;
        CoroutineScopeProvider coroutineScopeProvider = (CoroutineScopeProvider) object;
        Continuation continuation = (Continuation) object2;
        // Every variant runs the same way: s builds a fresh instance for the continuation, u runs
        // the job directly, and then Unit is returned.
        switch (variant) {
            case 0:
                ((CleanupMigration) s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            case 1:
                ((CleanupMigration) s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
            default:
                ((CleanupMigration) s(continuation, coroutineScopeProvider)).u(unit);
                return unit;
        }
    }

    @Override
    public final Continuation s(Continuation continuation, Object object) {
        final int variant = this.stateHelper;
        WelsalioApplication welsalio = this.application;
        switch (variant) {
            case 0:
                return new CleanupMigration(welsalio, continuation, 0);
            case 1:
                return new CleanupMigration(welsalio, continuation, 1);
            default:
                return new CleanupMigration(welsalio, continuation, 2);
        }
    }

    @Override
    public final Object u(Object input) {
        final int variant = this.stateHelper;
        Unit unit = Unit.a;
        WelsalioApplication welsalio = this.application;
        switch (variant) {
            case 0:
                zj1.j0(input);
                CatalogClient catalogClient = welsalio.getIolite();
                List emptyUrls = RelayConfig.emptyUrlList;
                LinkedHashSet relayUrls = RelayConfig.collectRelayUrls(welsalio.getIolite().store.b());
                CatalogStore store = catalogClient.store;
                // The client is opened before its identity key is read and before the store is
                // written.
                catalogClient.ensureOpen();
                String identityKey = catalogClient.identity.c;
                List relays = ListUtils.M0(relayUrls, ComposeUtils.nullableListOf(identityKey));
                store.E(new MultiLambda(store, (java.util.ArrayList) relays, identityKey));
                store.v();
                Iterable<Entry> rows = (List<Entry>) store.B(new QueryDispatcher(28));
                // When the query returns no rows, ids stays empty and the retainAll below removes
                // every cached relay entry.
                HashSet ids = new HashSet();
                for (Entry entry : rows) {
                    ids.add(entry.a);
                }
                // Drop cached relays for events no longer stored
                ((AbstractMap) catalogClient.eventRelays).keySet().retainAll(ids);
                return unit;
            case 1:
                zj1.j0(input);
                RegexPattern pattern = ry0.a;
                SharedPreferences prefs = welsalio.getSharedPreferences("migration", 0);
                // The flag defaults to false, so the cleanup runs on the first start and is
                // skipped once the flag has been written below.
                if (!prefs.getBoolean("flutter_cleaned", false)) {
                    File filesDir = welsalio.getFilesDir();

                    List<String> fileNames = ComposeUtils.listOfVarargs(new String[]{"welsalio.db", "welsalio.db-wal", "welsalio.db-shm", "welsalio.db-journal", "installed_packages_snapshot.json", "background_pending_installs.json", ".clear_on_restart", "libCachedImageData.db", "libCachedImageData.db-journal", "flutter_callback_cache.json"});
                    for (String fileName : fileNames) {
                        // File.delete returns false for a missing file and that result is ignored,
                        // so a repeated run just finds nothing to remove.
                        new File(filesDir, fileName).delete();
                    }
                    List dirsToDelete = ComposeUtils.listOfVarargs(new File[]{new File(filesDir, "logs"), new File(filesDir, "background_updates"), new File(filesDir, "backgroundDownloaderDatabase"), new File(welsalio.getCacheDir(), "flutter_background_downloader"), new File(welsalio.getCacheDir(), "libCachedImageData"), new File(welsalio.getDataDir(), "app_flutter")});
                    Iterator dirIterator = dirsToDelete.iterator();
                    while (dirIterator.hasNext()) {
                        FileUtils.Z((File) dirIterator.next());
                    }
                    List prefNames = ComposeUtils.listOfVarargs(new String[]{"FlutterSharedPreferences", "FlutterSecureKeyStorage", "flutter_workmanager_plugin"});
                    Iterator prefIterator = prefNames.iterator();
                    while (prefIterator.hasNext()) {
                        welsalio.deleteSharedPreferences((String) prefIterator.next());
                    }
                    Object outcome;
                    // The call is wrapped so that a thrown error becomes a ResultFailure;
                    // ResultErrors then pulls the throwable out, and it is only logged at level 5.
                    try {
                        ry0.a(welsalio);
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = new ResultFailure(th);
                    }
                    Throwable error = ResultErrors.a(outcome);
                    if (error != null) {
                        AppLogger.writeLog(5, "FlutterMigration", "WorkManager cancel failed", error);
                    }
                    // The flag is written whether or not ry0.a threw, so a failure there does not
                    // make the cleanup run again.
                    prefs.edit().putBoolean("flutter_cleaned", true).apply();
                }
                return unit;
            default:
                zj1.j0(input);
                // The installer is checked only when the tracked lifecycle state is below STARTED;
                // otherwise the job does nothing.
                if (qn2.o.m.h.compareTo(LifecycleState.STARTED) < 0) {
                    Iterable installStates = ((Map) welsalio.getInstaller().e.getValue()).values();
                    // Keep going while any install is still in one of the tracked states
                    if (!(installStates instanceof Collection) || !((Collection) installStates).isEmpty()) {
                        Iterator stateIterator = installStates.iterator();
                        while (stateIterator.hasNext()) {
                            InstallTask state = (InstallTask) stateIterator.next();
                            // getClass() throws NullPointerException for a null map value before
                            // its status is read.
                            state.getClass();
                            if (DownloadStatuses.ACTIVE.contains(state.d)) {
                                return unit;
                            }
                        }
                    }
                    // Reached only when no install task's status is in DownloadStatuses.ACTIVE,
                    // which includes an empty installer map. For example, one active task returns
                    // earlier and f(false) is skipped.
                    welsalio.getNetwork().f(false);
                }
                return unit;
        }
    }
}
