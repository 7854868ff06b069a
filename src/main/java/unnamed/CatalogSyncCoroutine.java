/*
 * A two-argument suspend lambda whose variant picks one of three catalog jobs, each run against
 * the CatalogSync2 owner. Variant 0 loads the saved prefs and falls back to an empty list. Variant
 * 1 imports the bundled catalog when one is configured. Variant 2 resets the catalog store and
 * clears the icon and avatar caches. invoke builds a fresh copy through create and runs its body.
 * Only variant 0 returns that body's result; the others return Unit.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class CatalogSyncCoroutine extends SuspendLambda implements Function2 {
    public final int variant;
    public final CatalogSync2 owner;

    public CatalogSyncCoroutine(CatalogSync2 owner, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (variant) {
            case 0:
                // Variant 0 hands back the value loaded in invokeSuspend, so callers get the list.
                return ((CatalogSyncCoroutine) create((Continuation) param2, (CoroutineScopeProvider) param1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((CatalogSyncCoroutine) create((Continuation) param2, (CoroutineScopeProvider) param1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CatalogSyncCoroutine) create((Continuation) param2, (CoroutineScopeProvider) param1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation arguments, Object next) {
        switch (variant) {
            case 0:
                return new CatalogSyncCoroutine(owner, arguments, 0);
            case 1:
                return new CatalogSyncCoroutine(owner, arguments, 1);
            default:
                return new CatalogSyncCoroutine(owner, arguments, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int sp = variant;
        Object coroutine = result;
        switch (sp) {
            case 0: {
                // Rethrows the failure when the resumed value is a failure, before any work
                // starts.
                ResultUtils.throwOnFailure(coroutine);
                Object value2;
                try {
                    value2 = owner.prefs.load();
                } catch (Throwable th) {
                    // Any error while loading becomes a ResultFailure, which the next check turns
                    // into an empty list.
                    value2 = new ResultFailure(th);
                }
                if (value2 instanceof ResultFailure) {
                    value2 = EmptyList.INSTANCE;
                }
                return value2;
            }
            case 1: {
                ResultUtils.throwOnFailure(coroutine);
                PreferenceStore store = owner.syncPrefs;
                CatalogClient client = owner.repository;
                Source2 handle = owner.eventListener;
                // Import happens only with a listener present, the skip_bundled preference false
                // or absent, and a catalog name available.
                if (handle != null && !store.prefs.getBoolean("skip_bundled", false)) {
                    String receiver = (String) owner.catalogNameLazy.getValue();
                    if (receiver != null) {
                        try {
                            // An empty store is first filled by looking up the catalog on the
                            // default relay, so the search below can find it.
                            if (client.isStoreEmpty()) {
                                client.findCatalog(receiver, RelayConfig.defaultRelayUrl);
                            }
                            Object catalogId = null;
                            Iterator hasNext = client.store.list().iterator();
                            while (true) {
                                if (hasNext.hasNext()) {
                                    Object next = hasNext.next();
                                    // Takes the first stored catalog whose name equals the
                                    // configured name.
                                    if (SignatureUtils.equalsNullSafe(((CatalogInfo) next).name, receiver)) {
                                        catalogId = next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            CatalogInfo catalogInfo = (CatalogInfo) catalogId;
                            if (catalogInfo != null) {
                                Object events = client.seedFromBundle(catalogInfo.id, handle, RelayConfig.defaultRelayUrl, owner.fetchCallback);
                                if (events != null) {
                                    // Marks the store pending only when seeding returned events.
                                    store.setPending(true);
                                    while (true) {
                                        kotlinx.coroutines.flow.MutableStateFlow flow = owner.syncState;
                                        SyncStatus current = (SyncStatus) flow.getValue();
                                        SyncStatus clearStatus = SyncStatus.copy$default(current, false, null, 0L, 0L, null, true, 511);
                                        // Retries until compareAndSet wins, so a concurrent update
                                        // to syncState is not overwritten.
                                        if (flow.compareAndSet(current, clearStatus)) {
                                            break;
                                        }
                                    }
                                    return Unit.INSTANCE;
                                } else {
                                    return Unit.INSTANCE;
                                }
                            } else {
                                return Unit.INSTANCE;
                            }
                        } catch (CancellationException e) {
                            // Cancellation is rethrown so the coroutine still stops when it is
                            // cancelled.
                            throw e;
                        } catch (Exception failure) {
                            // Any other failure is logged at level 5 and swallowed, so the import
                            // is skipped without failing the caller.
                            AppLogger.writeLog(5, "CatalogSync", "bundled catalog was not imported", failure);
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
            }
            default: {
                ResultUtils.throwOnFailure(coroutine);
                CatalogClient client = owner.repository;
                // Opened before the store is touched.
                client.ensureOpen();
                CatalogStore list = client.store;
                list.apply(new DbActionFunction(5));
                // Flushed right after applying the action, so the change is written before the
                // caches are cleared.
                list.flush();
                File file = new File(client.dbPath).getParentFile();
                for (String str : (List<String>) ComposeUtils.listOfVarargs(new String[]{"icons", "avatars"})) {
                    File cacheDir = new File(file, str);
                    // Each cache folder beside the database file is deleted and then recreated
                    // empty.
                    FileUtils.delete(cacheDir);
                    cacheDir.mkdirs();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
