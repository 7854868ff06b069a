/*
 * Runs one of two unrelated jobs, chosen by the mode that each constructor sets. In mode 0, invoke
 * receives a ListingSink and syncs a catalog. It reads a tar catalog into entries and deletes,
 * collapses duplicate logical keys, runs the deletes and publishes relay hints. It then runs
 * proof, profile and stack tasks, optionally purges apps that are no longer active, and reads
 * artifacts in a second pass over the same source. In mode 1, invoke receives a FocusInfo and
 * updates a text field's focus, input session and selection. Both paths share the same untyped
 * fields, cast back at the start of each branch, and any Throwable is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class CatalogSync implements Function1 {

    /**
     * The catalog constructor sets 0 and the text-field constructor sets 1; invoke's switch treats
     * every value other than 0 as the text-field case.
     */
    public final int mode;
    /**
     * Catalog name in mode 0, where null means events are never read in the first pass; the
     * LegacyTextFieldState in mode 1.
     */
    public final Object id;
    /**
     * In mode 0, true makes invoke update stored stacks and purge apps missing from the sink's
     * active keys; in mode 1, it decides whether gaining focus may start an input session.
     */
    public final boolean flag;
    /**
     * Mode 0: the author key whose kind 10067 entry supplies relay hints; it is also passed to
     * EntryCollector.
     */
    public final Object expectedKey;
    /**
     * Mode 0: the relay URL used for the loopback check and as the fallback relay to publish; it
     * takes precedence over previousCatalog.url.
     */
    public final Object expectedRelayUrl;
    public final Object config;
    /**
     * Mode 0: the Source2 that is opened twice, once for events and once for artifacts.
     */
    public final Object catalogEventsJsonl;
    /**
     * Mode 0: a list that collects readable issue strings from the reading, deduplication and
     * artifact steps.
     */
    public final Object issues;
    public final Object previousCatalog;
    public final Object fallbackSummary;

    public CatalogSync(String name, ContentQuery config, Source2 source, String key, ArrayList list, CatalogInfo catalog, String relay, boolean flag, ParsedCatalog summary) {
        this.mode = 0;
        this.id = name;
        this.config = config;
        this.catalogEventsJsonl = source;
        this.expectedKey = key;
        this.issues = list;
        this.previousCatalog = catalog;
        this.expectedRelayUrl = relay;
        this.flag = flag;
        this.fallbackSummary = summary;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0:
                    {
                        ContentQuery config = (ContentQuery) this.config;
                        ArchiveLimits schema = (ArchiveLimits) config.order;
                        Source2 source = (Source2) this.catalogEventsJsonl;
                        String expectedKey = (String) this.expectedKey;
                        ArrayList issues = (ArrayList) this.issues;
                        CatalogInfo previousCatalog = (CatalogInfo) this.previousCatalog;
                        String expectedRelayUrl = (String) this.expectedRelayUrl;
                        ParsedCatalog summary = (ParsedCatalog) this.fallbackSummary;
                        String id = (String) this.id;
                        ListingSink sink = (ListingSink) obj;
                        // Throws NullPointerException for a null sink before any of its fields is
                        // read.
                        sink.getClass();
                        CatalogInfo catalog = sink.catalog;
                        Database db = sink.database;
                        Collection deletedAppIds = sink.deletedAppIds;
                        String catalogKey = sink.catalogKey;
                        ListPair managed;

                        // A null catalog name skips reading events, so later steps see no entries
                        // or deletes; relay publishing, purging and artifact reading still run.
                        if (id == null) {
                            managed = ListPair.EMPTY;
                        } else {
                            // EntryCollector fills these while the tar is read: adoptEvents gets
                            // entries, deleteEvents gets deletes, and seenAppIds gets ids that
                            // seed the clash check for deletes.
                            HashSet seenAppIds = new HashSet();
                            ArrayList adoptEvents = new ArrayList();
                            ArrayList deleteEvents = new ArrayList();
                            ObjectRef parsedCursor = new ObjectRef();
                            ArrayList catalogTags = new ArrayList();
                            InputStream inputStream = source.openStream();
                            // On failure the stream is closed with the error as suppression target
                            // and the error propagates; on success it is closed just after this
                            // block.
                            try {
                                TarReader.readTarCatalog(inputStream, schema, new EntryCollector(config, issues, id, expectedKey, adoptEvents, parsedCursor, catalogTags, sink, seenAppIds, deleteEvents));
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    UtilityHelpers.closeWithSuppressed(inputStream, error);
                                }
                            }
                            inputStream.close();

                            // A copy, so app ids from ListingId deletes can be added without
                            // changing seenAppIds; add then returns false for an id already seen
                            // or already deleted earlier in this pass.
                            HashSet deleteAppIds = new HashSet(seenAppIds);
                            LinkedHashMap uniqueEntries = new LinkedHashMap();
                            Iterator entryIterator = adoptEvents.iterator();
                            while (entryIterator.hasNext()) {
                                Entry entry = (Entry) entryIterator.next();
                                String tagValue = entry.tagValue("d");
                                if (tagValue == null) {
                                    tagValue = "";
                                }
                                // Example: kind 30267, key "abc" and no d tag give "30267:abc:",
                                // the same key as an entry whose d tag is "".
                                String logicalKey = entry.kind + ":" + entry.key + ":" + tagValue;
                                Entry existingEntry = (Entry) uniqueEntries.get(logicalKey);
                                // Replacing a value keeps the key's first insertion position, so
                                // entry order follows each key's first occurrence in the archive.
                                if (existingEntry == null) {
                                    uniqueEntries.put(logicalKey, entry);
                                } else {
                                    issues.add("duplicate logical key " + logicalKey);
                                    // Keep the newest entry per logical key; ties go to the smaller id.
                                    long entryCreatedAt = entry.createdAt;
                                    long existingCreatedAt = existingEntry.createdAt;
                                    // Example: against an existing entry with createdAt 100 and id
                                    // "b", an incoming 110 replaces it, 100 with id "a" replaces
                                    // it, and 90 is dropped whatever its id.
                                    if (entryCreatedAt <= existingCreatedAt) {
                                        boolean selectEntry = false;
                                        if (entryCreatedAt == existingCreatedAt) {
                                            if (entry.id.compareTo(existingEntry.id) < 0) {
                                                selectEntry = true;
                                            }
                                        }
                                        if (!selectEntry) {
                                        } else {
                                            uniqueEntries.put(logicalKey, entry);
                                        }
                                    } else {
                                        uniqueEntries.put(logicalKey, entry);
                                    }
                                }
                            }
                            // Only deletes that do not clash with a kept entry or an earlier id
                            // survive into the ListPair.
                            List deletesWithoutEntries = new ArrayList();
                            Iterator iterator = deleteEvents.iterator();
                            while (iterator.hasNext()) {
                                StoreEvent event = (StoreEvent) iterator.next();
                                boolean hasSameKey;
                                // A ListingId delete clashes when its appId is already in
                                // deleteAppIds, which also catches a second delete for the same
                                // app.
                                if (event instanceof ListingId) {
                                    ListingId listingEvent = (ListingId) event;
                                    boolean added = deleteAppIds.add(listingEvent.appId);
                                    hasSameKey = true ^ added;
                                } else {
                                    // Any StoreEvent that is neither ListingId nor DeleteEvent is
                                    // reported through ErrorLogger and makes invoke return null,
                                    // skipping every later step.
                                    if (!(event instanceof DeleteEvent)) {
                                        ErrorLogger.noWhenBranchMatched();
                                        return null;
                                    }
                                    DeleteEvent deleteEvent = (DeleteEvent) event;
                                    // Built like the entry keys, with identifier in place of the d
                                    // tag, so a delete and an entry for the same address meet in
                                    // uniqueEntries.
                                    String logicalKeyFromDelete = deleteEvent.kind + ":" + deleteEvent.pubkey + ":" + deleteEvent.identifier;
                                    hasSameKey = uniqueEntries.containsKey(logicalKeyFromDelete);
                                }
                                if (hasSameKey) {
                                    issues.add("event and delete for the same key; the delete was skipped");
                                }
                                if (!hasSameKey) {
                                    deletesWithoutEntries.add(event);
                                }
                            }
                            Collection collection = uniqueEntries.values();
                            collection.getClass();
                            // Entries come out in the LinkedHashMap's insertion order.
                            List entries = ListUtils.toList((Iterable) collection);
                            managed = new ListPair(entries, deletesWithoutEntries);
                        }
                        Iterable deletes = managed.deletes;
                        List entryEvents = managed.entries;

                        for (Object item : deletes) {
                            StoreEvent event = (StoreEvent) item;
                            event.getClass();
                            // A kind 30267 DeleteEvent runs only when its pubkey equals the sink's
                            // catalogKey; otherwise it becomes a warning on the sink.
                            boolean skip = event instanceof DeleteEvent
                                    && ((DeleteEvent) event).kind == 30267
                                    && !((DeleteEvent) event).pubkey.equals(catalogKey);
                            if (skip) {
                                sink.warnings.add("stack delete is not for the catalog key");
                            } else {
                                String sourceLabel = "delete " + event;
                                // Only when runTask returns true is a ListingId delete's app id
                                // recorded in deletedAppIds.
                                boolean ran = sink.runTask(sourceLabel, new TaskAction(sink, event, 25));
                                if (ran) {
                                    if (event instanceof ListingId) {
                                        ListingId deleted = (ListingId) event;
                                        deletedAppIds.add(deleted.appId);
                                    }
                                }
                            }
                        }

                        Entry relayListEntry = null;
                        // Takes the first kind 10067 entry whose key equals expectedKey; later
                        // matches are ignored.
                        for (Object item : entryEvents) {
                            Entry entry = (Entry) item;
                            boolean matches = (entry.kind == 10067 && entry.key.equals(expectedKey));
                            if (matches) {
                                relayListEntry = entry;
                                break;
                            }
                        }
                        List relayHints;
                        if (relayListEntry == null) {
                            relayHints = EmptyList.INSTANCE;
                        } else {
                            Collection result = new LinkedHashSet();
                            // Each r tag is normalized and wrapped; an exception from either step
                            // is captured as ResultFailure and that tag is dropped, so one bad URL
                            // does not stop the others.
                            for (Object item : relayListEntry.tagValues("r")) {
                                String normalizedUrl = (String) item;
                                Object parsed;
                                try {
                                    normalizedUrl = Pairs.normalizeRelayUrl(normalizedUrl);
                                    parsed = new CatalogNameKey(normalizedUrl);
                                } catch (Throwable error) {
                                    parsed = new ResultFailure(error);
                                }
                                if (parsed instanceof ResultFailure) {
                                    parsed = null;
                                }
                                CatalogNameKey relay = (CatalogNameKey) parsed;
                                String url = null;
                                if (relay != null) {
                                    url = relay.value;
                                }
                                if (url != null) {
                                    // The normalized value is wrapped again, and the LinkedHashSet
                                    // keeps the first-seen order.
                                    result.add(new CatalogNameKey(url));
                                }
                            }
                            relayHints = ListUtils.toList(result);
                        }

                        // The loopback check uses expectedRelayUrl first, then the previous
                        // catalog's URL; with neither, the hints are published without a host
                        // check.
                        String relayUrl = expectedRelayUrl;
                        if (relayUrl == null && previousCatalog != null) {
                            relayUrl = previousCatalog.url;
                        }
                        boolean published = false;
                        List entryHints = relayHints;
                        // Hints are not published when the catalog comes from a loopback relay.
                        if (!entryHints.isEmpty()) {
                            if (relayUrl == null) {
                                RelayPublisher.publish((Database) db, catalog.id, entryHints);
                                published = true;
                            } else {
                                String host = Pairs.extractHost(relayUrl);
                                if (!host.equals("127.0.0.1")) {
                                    if (!host.equals("localhost")) {
                                        if (host.equals("::1")) {
                                        } else {
                                            RelayPublisher.publish((Database) db, catalog.id, entryHints);
                                            published = true;
                                        }
                                    }
                                }
                            }
                        }
                        // If no hints were published and the previous catalog has no relays,
                        // expectedRelayUrl becomes the only published relay. Example: no r tags, a
                        // null previousCatalog and a null expectedRelayUrl throw "catalog relay is
                        // missing" after the deletes have run but before any proof, profile or
                        // stack task.
                        if (!published && (previousCatalog == null || previousCatalog.relays.isEmpty())) {
                            if (expectedRelayUrl != null) {
                                List expected = ComposeUtils.singleList(new CatalogNameKey(expectedRelayUrl));
                                RelayPublisher.publish((Database) db, catalog.id, expected);
                            } else {
                                throw new FetchException("catalog relay is missing");
                            }
                        }

                        DeviceProfile profile = sink.profile;
                        // Proofs are collected first and run in their own loop, so every kind
                        // 30509 entry runs before any profile or stack task; their runTask results
                        // are ignored.
                        ArrayList proofEvents = new ArrayList();

                        for (Object item : entryEvents) {
                            Entry entry = (Entry) item;
                            boolean isProof = (entry.kind == 30509);
                            if (isProof) {
                                proofEvents.add(item);
                            }
                        }

                        for (Object item : proofEvents) {
                            Entry proof = (Entry) item;
                            String proofId = proof.id;
                            String sourceLabel = "proof " + proofId;
                            sink.runTask(sourceLabel, new TaskAction(sink, proof, 24));
                        }

                        LinkedHashSet stackKeys = new LinkedHashSet();
                        EmptySet followList = EmptySet.INSTANCE;
                        // One context, holding the device profile, a null and an empty follow set,
                        // is shared by every profile and stack task in this run.
                        CatalogContext stackCryptoContext = new CatalogContext(profile, null, followList);

                        for (Object item : entryEvents) {
                            Entry eventEntry = (Entry) item;
                            // Kind 0 entries run as ProfileAction mode 0, labelled by author key.
                            boolean isMetadata = eventEntry.kind == 0;
                            if (isMetadata) {
                                String eventKey = eventEntry.key;
                                String sourceLabel = "profile " + eventKey;
                                sink.runTask(sourceLabel, new ProfileAction(sink, eventEntry, stackCryptoContext, 0));
                            }
                        }

                        for (Object item : entryEvents) {
                            Entry entry = (Entry) item;
                            // A stack entry must be kind 30267, be authored by catalogKey, pass
                            // CatalogKeys.isCurrentEntry for the profile and carry a non-blank d
                            // tag; its d tag joins stackKeys only when runTask returns true.
                            boolean matches = (entry.kind == 30267 && entry.key.equals(catalogKey));
                            if (matches) {
                                Entry entryValue = entry;
                                boolean isCurrent = CatalogKeys.isCurrentEntry(entryValue, profile);
                                if (isCurrent) {
                                    Entry catalogEntry = entryValue;
                                    String stackKey = catalogEntry.tagValue("d");
                                    if (stackKey != null) {
                                        boolean isBlank = StringUtils.isBlank(stackKey);
                                        boolean isNotBlank = (true ^ isBlank);
                                        if (isNotBlank) {
                                            String stackKeyValue = stackKey;
                                            String sourceLabel = "stack " + stackKeyValue;
                                            boolean ranTask = sink.runTask(sourceLabel, new ProfileAction(sink, catalogEntry, stackCryptoContext, 1));
                                            if (ranTask) {
                                                stackKeys.add(stackKeyValue);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // stackKeys goes to updateStacks even when empty; then every app of this
                        // catalog whose id is absent from sink.activeKeys is deleted.
                        if (flag) {
                            CatalogKeys.updateStacks((Database) db, catalogKey, stackKeys);
                            Set purgedApps = ListingStore.trackedIds;
                            SqlConnection connection = db.connection;
                            HashSet activeAppIdSet = sink.activeKeys;

                            ListBuilder appIdsToPurge;
                            // Null checks on the connection and the active-key set before the
                            // query.
                            connection.getClass();
                            activeAppIdSet.getClass();

                            // All matching app ids are buffered first, so the SELECT statement is
                            // closed before deleteListing runs.
                            SqliteStatement stmt = connection.prepare("SELECT app_id FROM apps WHERE catalog_id = ?");
                            try {
                                // Binds catalog.id to parameter 1, the catalog_id placeholder.
                                stmt.bindLong(catalog.id, 1);
                                ListBuilder builder = ComposeUtils.createBuffer();
                                while (true) {
                                    boolean hasRow = stmt.step();
                                    if (!hasRow) {
                                        break;
                                    }
                                    String appId = stmt.getText(0);
                                    boolean active = activeAppIdSet.contains(appId);
                                    if (active) {
                                        continue;
                                    }
                                    builder.add(appId);
                                }
                                appIdsToPurge = ComposeUtils.finalizeBuilder(builder);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    DatabaseCloser.closeSuppressed(stmt, error);
                                }
                            }
                            DatabaseCloser.closeSuppressed(stmt, null);

                            ListIterator purgeIter = appIdsToPurge.listIterator(0);
                            while (true) {
                                boolean hasMore = purgeIter.hasNext();
                                if (!hasMore) {
                                    break;
                                }
                                String appId = (String) purgeIter.next();
                                Set purgedApps2 = ListingStore.trackedIds;
                                ListingStore.deleteListing((Database) db, (CatalogInfo) catalog, new ListingId(appId));
                                // Purged ids are reported through deletedAppIds alongside the ids
                                // removed by delete events.
                                deletedAppIds.add(appId);
                            }
                        }

                        // summary.entries serves both as the key filter here and as the map given
                        // to DispatchLambda for the artifact pass.
                        LinkedHashMap entryMap = summary.entries;
                        Set entryKeys = entryMap.keySet();
                        // Artifacts are read only if some entry key does not match diff.jsonl.
                        boolean hasOtherEntries = false;
                        for (Object entryKey : entryKeys) {
                            String diffKey = (String) entryKey;
                            String token = "diff.jsonl";
                            boolean containsDiff = TextMatcher.contains(diffKey, token);
                            if (!containsDiff) {
                                hasOtherEntries = true;
                                break;
                            }
                        }
                        // An empty entries map also returns here, because then no key can differ
                        // from diff.jsonl.
                        if (!hasOtherEntries) {
                            return Unit.INSTANCE;
                        }

                        // The maxIconBytes value from config.cache becomes the first ImportState
                        // argument.
                        long maxListings = ((IoliteConfig) config.cache).maxIconBytes;
                        // The handler names ListingSink's artifacts method as its target on this
                        // sink.
                        ActionHandler handler = new ActionHandler(1, sink, ListingSink.class, "artifacts", "artifacts(Ldev/welsalio/iolite/CatalogArtifact;)V", 0, 0, 1);
                        ImportState loader = new ImportState(maxListings, issues, handler);

                        // The source is opened again, so the archive is read from its start a
                        // second time, now dispatching entries through DispatchLambda with mode 4.
                        InputStream diffStream = source.openStream();
                        try {
                            DispatchLambda processEntry = new DispatchLambda(entryMap, loader, 4);
                            TarReader.readTarCatalog(diffStream, schema, processEntry);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                UtilityHelpers.closeWithSuppressed(diffStream, error);
                            }
                        }
                        diffStream.close();
                        // finish runs only after the stream has been read and closed without an
                        // error.
                        loader.finish();

                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Mode 1 reuses the same fields: id holds the LegacyTextFieldState and
                        // flag tells whether input is enabled.
                        LegacyTextFieldState state = (LegacyTextFieldState) id;
                        InputService inputService = (InputService) expectedKey;
                        TextFieldValue value = (TextFieldValue) expectedRelayUrl;
                        ImeConfig imeOptions = (ImeConfig) config;
                        OffsetMapping offsetMapping = (OffsetMapping) catalogEventsJsonl;
                        TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) issues;
                        CoroutineScopeProvider scope = (CoroutineScopeProvider) previousCatalog;
                        ScrollIntoViewRequester requester = (ScrollIntoViewRequester) fallbackSummary;
                        FocusInfo focus = (FocusInfo) obj;
                        // Nothing happens when the reported focus already matches the state, so a
                        // repeated event has no effect.
                        if (state.hasFocus() != focus.isFocused()) {
                            boolean focused = focus.isFocused();
                            state.focusFlag.setValue(focused);
                            // A session starts only when focus is gained and flag is set; losing
                            // focus, or gaining it with flag false, calls TextInputSessions.end.
                            if (state.hasFocus() && flag) {
                                TextInputSessions.start(inputService, state, value, imeOptions, offsetMapping);
                            } else {
                                TextInputSessions.end(state);
                            }
                            if (focus.isFocused()) {
                                // On gaining focus with a layout present, a CoroutineTask is
                                // launched in scope with the requester, value, state, layout and
                                // offset mapping; with no layout nothing is launched.
                                LayoutResultProxy layoutResult = state.layoutResult();
                                if (layoutResult != null) {
                                    Launchers.launch(scope, null, null, new CoroutineTask(requester, value, state, layoutResult, offsetMapping, null, 3), 3);
                                }
                            }
                            if (!focus.isFocused()) {
                                // Losing focus clears the selection.
                                selectionManager.deselect(null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw of its result is never reached and only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public CatalogSync(LegacyTextFieldState state, boolean enabled, InputService inputService, TextFieldValue value, ImeConfig imeOptions, OffsetMapping offsetMapping, TextFieldSelectionManager selectionManager, CoroutineScopeProvider scope, ScrollIntoViewRequester requester) {
        this.mode = 1;
        this.id = state;
        this.flag = enabled;
        this.expectedKey = inputService;
        this.expectedRelayUrl = value;
        this.config = imeOptions;
        this.catalogEventsJsonl = offsetMapping;
        this.issues = selectionManager;
        this.previousCatalog = scope;
        this.fallbackSummary = requester;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable propagates as it is.
        throw (T) thrown;
    }

}
