/*
 * Multi-role holder: the int side, fixed by the constructor, decides what the fields it, valid,
 * cache, match, item and order hold and which branch each method takes. Side 0 carries key parts
 * checked by create, side 2 loads a length-prefixed blob from assets and releases a latch, side 4
 * reads tar catalog bundles under ArchiveLimits, and side 5 exposes bookmark and update-ignore
 * states. The seven-argument constructor builds listener roles: side 6 gathers matching entries by
 * id and records relay replies, while other sides complete a deferred with the first matching
 * entry and send once on end of stored events.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public class ContentQuery extends TaggedHolder implements Listener2 {

    /**
     * Set once per constructor; the casts in each method assume the field types that constructor
     * stored, so a mismatched side fails with ClassCastException.
     */
    public final int side;
    public final Object it;
    public Object valid;
    public Object cache;
    public Object match;
    public Object item;
    public Object order;
    /** Side 5 as the lists store (WelsalioApplication.getLists): its scope (sink), update-ignore state (ref) and bookmarks state (flow, listsFlow). */
    public Object sink, ref, flow, listsFlow;

    /**
     * Side 1: stores the arguments as given; only sub is null-checked, through getClass.
     */
    public ContentQuery(List error, Set logErrorOnJson, List sub, List field, Object traceInProto, Function2 messageType) {
        this.side = 1;
        sub.getClass();
        this.it = error;
        this.valid = logErrorOnJson;
        this.cache = sub;
        this.match = field;
        this.item = traceInProto;
        this.order = messageType;
    }

    /**
     * Side 5: both states come from the same ContentType.Stacks query, told apart only by the list
     * name given to MultiLambda, and both start as EmptyList.
     */
    public ContentQuery(CatalogClient repository, kotlinx.coroutines.CoroutineScope scope) {
        this.side = 5;
        scope.getClass();
        this.it = repository;
        this.valid = scope;
        this.cache = new LocalState();
        ContentType group = ContentType.Stacks;
        Flow bookmarks = repository.observe(QueryFilters.forGroup(group), new MultiLambda(repository, "welsalio-bookmarks", 24));
        kotlinx.coroutines.flow.SharingStarted policy = SharePolicies.DEFAULT;
        EmptyList initial = EmptyList.INSTANCE;
        this.match = FlowStates.toState(bookmarks, scope, policy, initial);
        this.item = FlowStates.toState(repository.observe(QueryFilters.forGroup(group), new MultiLambda(repository, "welsalio-update-ignore", 24)), scope, policy, initial);
        this.order = repository.observe(QueryFilters.forGroup(group), new MultiLambda(repository, "welsalio-update-ignore", 24));
        this.sink = scope;
        this.ref = this.item;
        this.flow = this.listsFlow = this.match;
    }

    /**
     * RAW must come with a null idRequirement and any other prefix with a non-null one; RAW with
     * 7, or a non-RAW prefix with null, goes to Log2.reject and, if that returns, yields null.
     */
    public static ContentQuery create(String uri, ByteString data, KeyFormat keyFormat, OutputPrefix outputPrefix, Integer idRequirement) {
        if (outputPrefix == OutputPrefix.RAW) {
            if (idRequirement != null) {
                Log2.reject("Keys with output prefix type raw should not have an id requirement.");
                return null;
            }
        } else if (idRequirement == null) {
            Log2.reject("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        return new ContentQuery(uri, data, keyFormat, outputPrefix, idRequirement);
    }

    /**
     * A null current.value makes this a no-op, so repeated calls do nothing until a new name is
     * set.
     */
    public static final void flushListing(ObjectRef current, ListingSink tracker, ArrayList pending, HashSet listed) {
        String name = (String) current.value;
        if (name == null) {
            return;
        }
        // Copied because pending is cleared below while the submitted task still needs the
        // gathered entries.
        ArrayList batch = new ArrayList<>(pending);
        tracker.getClass();
        // The name is marked pending before submit; the task label is "listing " plus the name,
        // e.g. "listing docs".
        tracker.pendingNames.add(name);
        tracker.submit("listing ".concat(name), new MultiTask(tracker, name, batch, 15));
        listed.add(name);
        pending.clear();
        current.value = null;
    }

    @Override
    public final void onEvent(String subscriptionId, Entry resultValue) {
        int i = this.side;
        Object data = this.it;
        Object obj = null;
        subscriptionId.getClass();
        switch (i) {
            case 6:
                List list = (List) data;
                // An empty filter list stores nothing; otherwise the first matching RelayFilter is
                // used and a valid entry is put under its id, so a later entry with the same id
                // replaces the earlier one.
                if (list == null || !list.isEmpty()) {
                    Iterator it2 = (list.iterator());
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        if (((RelayFilter) next).matches(resultValue)) {
                            obj = next;
                            break;
                        }
                    }
                    RelayFilter matcher = (RelayFilter) obj;
                    if (matcher != null && resultValue.isValid()) {
                        ((ConcurrentHashMap) this.valid).put(resultValue.id, resultValue);
                    }
                }
                break;
            case 7:
                // Side 7 and others: a CompletableDeferred completes only once, so only the first
                // valid matching entry is kept.
                if (((RelayFilter) data).matches(resultValue) && resultValue.isValid()) {
                    ((kotlinx.coroutines.CompletableDeferred) this.valid).complete(resultValue);
                    break;
                }
                break;
            default:
                if (((RelayFilter) data).matches(resultValue) && resultValue.isValid()) {
                    ((kotlinx.coroutines.CompletableDeferred) this.valid).complete(resultValue);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onEndOfStoredEvents(String subscriptionId) {
        int i = this.side;
        subscriptionId.getClass();
        switch (i) {
            case 6:
                CatalogClient.recordRelayReply((ConcurrentHashMap.KeySetView) this.cache, (Set) this.match, (kotlinx.coroutines.CompletableDeferred) this.item, subscriptionId);
                break;
            case 7:
                // compareAndSet lets only the first end-of-stored-events call send; side 7 passes
                // order as the relay set with ON_SENT, other sides pass RelaySelection.relays with
                // ON_RELAYS_SENT.
                if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
                    ((ab) this.match).d((Entry) this.item, (Set) this.order, SendCallbacks.ON_SENT);
                    break;
                }
                break;
            default:
                if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
                    ((ab) this.match).d((Entry) this.item, ((RelaySelection) this.order).relays, SendCallbacks.ON_RELAYS_SENT);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFailure(String subscriptionId, String message) {
        int i = this.side;
        subscriptionId.getClass();
        switch (i) {
            case 6:
                CatalogClient.recordRelayReply((ConcurrentHashMap.KeySetView) this.cache, (Set) this.match, (kotlinx.coroutines.CompletableDeferred) this.item, subscriptionId);
                break;
        }
    }

    @Override
    public final void onClosed(String subscriptionId, String reason) {
        int i = this.side;
        subscriptionId.getClass();
        switch (i) {
            case 6:
                // A close whose reason starts with "auth-required:" is not recorded as a reply;
                // the object in order is only null-checked.
                boolean b = StringSearch.startsWith(reason, "auth-required:", false);
                if (b) {
                    ((ab) this.order).getClass();
                    break;
                } else {
                    CatalogClient.recordRelayReply((ConcurrentHashMap.KeySetView) this.cache, (Set) this.match, (kotlinx.coroutines.CompletableDeferred) this.item, subscriptionId);
                    break;
                }
        }
    }

    /**
     * Side 4: a DispatchLambda of kind 3 fills holder while the bundle is read under the order
     * limits; null comes back when nothing was set or when reading or closing throws, since every
     * throwable becomes a ResultFailure.
     */
    public final String readFileName(Source2 source) {
        source.getClass();
        Object result;
        try {
            ObjectRef holder = new ObjectRef();
            InputStream inputStream = source.d();
            try {
                CatalogArchive.readTarCatalog(inputStream, (ArchiveLimits) this.order, new DispatchLambda(this, holder, 3));
            } catch (Throwable th) {
                Flows.closeWithSuppressed(inputStream, th);
                throw th;
            }
            inputStream.close();
            result = (String) holder.value;
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return (String) (result instanceof ResultFailure ? null : result);
    }

    /**
     * Side 2: the asset named by it holds two blocks, each an int length then that many bytes,
     * e.g. 5 then 5 bytes; the first goes to match, the second to item.
     */
    public final void loadSuffixList() throws IOException {
        // The finally counts the latch in cache down even after a failure, so waiting threads are
        // always released.
        try {
            try {
                ContextHolder contents = LoggingBase.defaultState;
                Context applicationContext = contents != null ? contents.context : null;
                AssetManager assetManager = applicationContext != null ? applicationContext.getAssets() : null;
                ByteFeed source = null;
                // Without an application context there is no asset to open; a null
                // Build.FINGERPRINT picks the unit-test message.
                if (assetManager == null) {
                    String str2 = Build.FINGERPRINT;
                    String string = "Platform applicationContext not initialized. ";
                    if (str2 == null) {
                        Log2.fail(string + "Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                    } else {
                        Log2.fail(string + "Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                    }
                } else {
                    String str = (String) this.it;
                    InputStream inputStream = assetManager.open(str);
                    inputStream.getClass();
                    source = StreamUtils.asSource(inputStream);
                }
                BufferedSourceImpl byteString = new BufferedSourceImpl(source);
                ByteHolder byteString3;
                ByteHolder trieNode;
                try {
                    byteString3 = byteString.readBytes(byteString.readInt());
                    trieNode = byteString.readBytes(byteString.readInt());
                } catch (Throwable th) {
                    Flows.closeWithSuppressed(byteString, th);
                    throw th;
                }
                byteString.close();
                // Both blocks are published under the lock on this, so a reader that also locks
                // this never sees only one updated.
                synchronized (this) {
                    byteString3.getClass();
                    this.match = byteString3;
                    trieNode.getClass();
                    this.item = trieNode;
                }
            } finally {
                ((CountDownLatch) this.cache).countDown();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Side 4: ParseCallback fills the manifest, the index value, the bundle's members with hashes
     * (skippedLines), the index's member hashes (memberHashes) and early warnings (out) in one
     * pass.
     */
    public final ParsedCatalog parseCatalog(Source2 handle, String indexHash, long created, ArrayList thread) {
        try {
            ObjectRef manifest = new ObjectRef();
            ObjectRef index = new ObjectRef();
            HashMap memberHashes = new HashMap();
            ArrayList out = new ArrayList();
            LinkedHashMap skippedLines = new LinkedHashMap();
            InputStream inputStream = handle.d();
            long consumed;
            try {
                consumed = CatalogArchive.readTarCatalog(inputStream, (ArchiveLimits) this.order, new ParseCallback(manifest, this, indexHash, created, index, skippedLines, out, memberHashes));
            } catch (Throwable th) {
                Flows.closeWithSuppressed(inputStream, th);
                throw th;
            }
            inputStream.close();
            t10 manifest2 = (t10) manifest.value;
            // Fatal problems throw FetchException in this order: no manifest (empty bundle), no
            // index file tag, no index, then an index differing from the tag's third element.
            if (manifest2 != null) {
                Iterator it2 = (manifest2.c.e.iterator());
                List list = null;
                while (it2.hasNext()) {
                    Object obj = it2.next();
                    List tag = (List) obj;
                    if (tag.size() >= 3 && ih1.r(tag.get(0), "file") && ih1.r(tag.get(1), "index")) {
                        list = tag;
                        break;
                    }
                }
                String fileHash = list != null ? (String) list.get(2) : null;
                if (fileHash != null) {
                    String it3 = (String) index.value;
                    if (it3 == null) {
                        throw new FetchException("index is missing");
                    } else if ((it3.equals(fileHash))) {
                        // From here problems only add warnings to thread; a rejected member is
                        // left out of the returned map.
                        ListUtils.addAllTo(out, thread);
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        Iterator it4 = (skippedLines.entrySet().iterator());
                        while (it4.hasNext()) {
                            Map.Entry entry = (Map.Entry) it4.next();
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            // A member is kept when the index lists it with the same hash and its
                            // name is diff.jsonl, index, an avatar name, or directory/file with a
                            // valid id and a name in memberNames.
                            if (memberHashes.get(key) == null) {
                                thread.add("member " + key + " is not in the index");
                            } else if (!ih1.r(memberHashes.get(key), value)) {
                                thread.add("hash mismatch for " + key);
                            } else {
                                key.getClass();
                                if (!key.equals("diff.jsonl")) {
                                    if (!key.equals("index")) {
                                        boolean contains = CatalogNames.avatarName(key) != null;
                                        if (!contains) {
                                            int index2 = we3.N(key, '/', 0, 6);
                                            // index2 must be positive and equal we3.R's result for
                                            // the same '/' search, so a name starting with '/' is
                                            // rejected.
                                            if (index2 <= 0 || index2 != we3.R(key, '/', 0, 6)) {
                                                thread.add("unexpected member ".concat(key));
                                                continue;
                                            }
                                            String directory = key.substring(0, index2);
                                            String substring = key.substring(index2 + 1);
                                            if (!CatalogNames.isValidId(directory) || !CatalogNames.memberNames.contains(substring)) {
                                                thread.add("unexpected member ".concat(key));
                                                continue;
                                            }
                                        }
                                    }
                                }
                                linkedHashMap.put(key, value);
                            }
                        }
                        Iterator it5 = (memberHashes.keySet().iterator());
                        while (it5.hasNext()) {
                            Object next = it5.next();
                            next.getClass();
                            String str = (String) next;
                            if (!skippedLines.containsKey(str)) {
                                thread.add("member " + str + " is in the index but not the bundle");
                            }
                        }
                        // diff.jsonl counts if either the index or the bundle names it; the last
                        // argument is readTarCatalog's return value.
                        ParsedCatalog parsedCatalog = new ParsedCatalog(manifest2, linkedHashMap, memberHashes.containsKey("diff.jsonl") || skippedLines.containsKey("diff.jsonl"), consumed);
                        return parsedCatalog;
                    } else {
                        throw new FetchException("hash mismatch for index");
                    }
                } else {
                    throw new FetchException("manifest has no index file tag");
                }
            } else {
                throw new FetchException("catalog bundle is empty");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    /**
     * Side 2: the one-count latch is released by loadSuffixList.
     */
    public ContentQuery() {
        this.side = 2;
        this.valid = new AtomicBoolean(false);
        this.cache = new CountDownLatch(1);
        this.it = "PublicSuffixDatabase.list";
    }

    /**
     * Side comes from the caller, so field types must match the casts in the listener callbacks.
     */
    public ContentQuery(Object input, Object file, Serializable tempFile, Object byteString, Object outputPrefix, Object integer, int i) {
        this.side = i;
        this.it = input;
        this.valid = file;
        this.cache = tempFile;
        this.match = byteString;
        this.item = outputPrefix;
        this.order = integer;
    }

    /**
     * Side 0: derives bytes from uri at once; unlike create, no prefix or id rule is checked.
     */
    public ContentQuery(String uri, ByteString data, KeyFormat keyFormat, OutputPrefix outputPrefix, Integer idRequirement) {
        this.side = 0;
        this.it = uri;
        this.valid = KeyUtils.toBytes(uri);
        this.cache = data;
        this.match = keyFormat;
        this.item = outputPrefix;
        this.order = idRequirement;
    }

    /**
     * Side 4: config.maxEntrySize fills both the second and third ArchiveLimits arguments.
     */
    public ContentQuery(CatalogStore store, File directory, CatalogConfig config, CatalogDownloader downloader, CatalogListener listener) {
        this.side = 4;
        this.it = store;
        this.valid = directory;
        this.cache = this.third = config;
        this.match = downloader;
        this.item = listener;
        long size;
        this.order = new ArchiveLimits(config.maxEntries, size = config.maxEntrySize, size, config.maxTotalSize);
    }

    public ContentQuery(String name) {
        this.side = 3;
        this.it = name;
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
