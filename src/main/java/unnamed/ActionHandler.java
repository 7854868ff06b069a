/*
 * Dispatches one-argument callbacks for many screens through a single function-reference type: the
 * integer fixed at construction picks a branch of invoke, which casts the stored receiver and the
 * argument to that branch's own types. Most branches update UI state, either through a
 * compare-and-set retry loop or by copying a dispatcher's settings state, pushing it only when it
 * differs, and replacing the dispatcher's pending update job. Other branches persist or publish
 * stack edits, start background jobs through Launchers.launch, open activities, or compute a
 * value. Every branch returns Unit.INSTANCE, except that branch 10 returns encoded text, branch 16
 * returns a validity Boolean, and branch 14 returns null when no free stack slug is found.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;
import dev.welsalio.app.WelsalioApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActionHandler extends FunctionRef implements Function1 {
    /**
     * Selects which branch of invoke runs; each branch casts receiver and argument to its own
     * types, so an id paired with the wrong receiver fails with ClassCastException.
     */
    public final int classId;

    /**
     * The first seven values go to FunctionRef unchanged; only the eighth is kept here.
     */
    public ActionHandler(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.classId = i4;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Loop index used only by branch 18's removal loop, starting at zero.
        int i = 0;
        // Toast used by branch 18 when the release was already in the stack; branch 11 names the
        // same resource directly.
        int i2 = R.string.toast_stack_removed;
        switch (this.classId) {
            case 0: {
                // Unboxing throws NullPointerException if the argument is null.
                boolean booleanValue = (Boolean) obj;
                StateHost stateHost = (StateHost) this.receiver;
                LongMap longMap2 = stateHost.pendingJobs;
                // true stops everything; false launches jobs for the pending timestamps and then
                // clears them.
                if (booleanValue) {
                    stateHost.stopAll();
                } else {
                    // Jobs are launched only while an active job exists, but the map,
                    // pendingTimestamp and the state are reset in both cases.
                    if (stateHost.activeJob != null) {
                        Object[] elements = longMap2.elements;
                        long[] metadata = longMap2.metadata;
                        // The last metadata word is excluded, so the scan covers words 0 through
                        // length minus 2.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Visits every occupied slot of the open-addressing table, eight slots per metadata word.
                            while (true) {
                                long slots = metadata[group];
                                // A word is skipped when each of its eight bytes has the high bit
                                // set and the low bit clear; a byte with the high bit clear marks
                                // an occupied slot, which is tested below.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // At each word before the last, ~(group - lastGroup) is
                                    // non-negative, so the shift gives 0 and eight slots are read;
                                    // at the last word the difference is 0, ~0 >>> 31 is 1, and
                                    // only seven are read, which also ends the outer loop.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte describes the current slot; values below
                                        // 128 mark an occupied one, and the shift by 8 below
                                        // brings the next slot's byte down.
                                        if ((slots & 0xffL) < 128L) {
                                            MutableTimestamp timestamp = (MutableTimestamp) elements[(group << 3) + slot];
                                            // Launching happens before longMap2.clear(), so every
                                            // entry is still in the table when it is read; each
                                            // gets its own TimestampJob with final argument 0.
                                            Launchers.launch(stateHost.getViewScope(), null, null, new TimestampJob(stateHost, timestamp, null, 0), 3);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The separately held pendingTimestamp is launched with final argument 1
                        // instead of 0.
                        final MutableTimestamp mutableTimestamp = stateHost.pendingTimestamp;
                        if (mutableTimestamp != null) {
                            Launchers.launch(stateHost.getViewScope(), null, null, new TimestampJob(stateHost, mutableTimestamp, null, 1), 3);
                        }
                    }
                    longMap2.clear();
                    stateHost.pendingTimestamp = null;
                    stateHost.resetState();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ArtifactBatch artifactBatch = (ArtifactBatch) obj;
                // The getClass() calls throughout act as null checks: a null argument or receiver
                // throws NullPointerException before any state changes.
                artifactBatch.getClass();
                ListingSink listingSink = (ListingSink) this.receiver;
                listingSink.getClass();
                Fetcher fetcher = listingSink.fetcher;
                Database database = listingSink.database;
                CatalogInfo catalogInfo = listingSink.info;
                LinkedHashMap map = listingSink.cache;
                // Wraps listingSink.guard(String, Function0) as a two-argument function; each
                // fetch below runs through it with a text label, and its boolean result is
                // discarded.
                FunctionReferenceAdapter guardReference = new FunctionReferenceAdapter(2, listingSink, ListingSink.class, "guard", "guard(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)Z", 0, 0, 2);
                List list = artifactBatch.artifacts;
                List list2 = artifactBatch.avatars;
                // A batch with no artifacts and no avatars touches neither the database connection
                // nor the sync signal.
                if (!list.isEmpty() || !list2.isEmpty()) {
                    SqlConnection connection = database.connection;
                    for (AppArtifact appArtifact : (List<AppArtifact>) list) {
                        // An artifact with appId "x" is guarded under the label "files for x";
                        // each FileFetchBlock receives the connection, catalog info, cache map and
                        // fetcher.
                        guardReference.invoke("files for ".concat(appArtifact.appId), new FileFetchBlock(connection, appArtifact, catalogInfo, map, fetcher, 2));
                    }
                    for (Avatar avatar : (List<Avatar>) list2) {
                        guardReference.invoke("avatar ".concat(avatar.key), new TaskAction(fetcher, avatar, 23));
                    }
                    // A sync of ContentType.Apps is requested only when artifacts were present,
                    // not for avatar-only batches, and regardless of what guard returned.
                    if (!list.isEmpty()) {
                        ContentType[] certificateProofArr = {ContentType.Apps};
                        CollectionOps.requestSync(database.syncSignal, certificateProofArr);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                ((JobBoundTask) this.receiver).handleFailure(th);
                return Unit.INSTANCE;
            }
            case 3: {
                NetworkMode filter = (NetworkMode) obj;
                filter.getClass();
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.receiver;
                catalogViewModel.getClass();
                Dispatcher settings = catalogViewModel.app.getSettings();
                MutableStateFlow mutableSignerState = (MutableStateFlow) settings.stateFlow;
                SignerUiState signerUiState = (SignerUiState) mutableSignerState.getValue();
                signerUiState.getClass();
                // Builds a copy of the current settings state carrying the new NetworkMode in the
                // third copy argument.
                SignerUiState copy$default = SignerUiState.copy$default(signerUiState, null, false, filter, false, null, null, false, 123);
                // An equal state stops here, so choosing the current mode again launches no job.
                if (!SignatureUtils.equalsNullSafe(copy$default, mutableSignerState.getValue())) {
                    settings.setState(copy$default);
                    // The previous job is cancelled before pendingJob is overwritten, so a quick
                    // series of changes leaves only the newest job uncancelled by this code.
                    CoroutineBase errorLoggingHandler = (CoroutineBase) settings.pendingJob;
                    if (errorLoggingHandler != null) {
                        errorLoggingHandler.cancel(null);
                    }
                    settings.pendingJob = Launchers.launch((CoroutineScopeProvider) settings.scope, null, null, new UpdateJob(settings, copy$default, null, 14), 3);
                }
                return Unit.INSTANCE;
            }
            // Same as case 3, but reached through OnboardingViewModel.
            case 4: {
                NetworkMode filter2 = (NetworkMode) obj;
                filter2.getClass();
                OnboardingViewModel settingsViewModel = (OnboardingViewModel) this.receiver;
                settingsViewModel.getClass();
                Dispatcher settings2 = settingsViewModel.app.getSettings();
                MutableStateFlow mutableSignerState2 = (MutableStateFlow) settings2.stateFlow;
                SignerUiState signerUiState2 = (SignerUiState) mutableSignerState2.getValue();
                signerUiState2.getClass();
                SignerUiState copy$default2 = SignerUiState.copy$default(signerUiState2, null, false, filter2, false, null, null, false, 123);
                if (!SignatureUtils.equalsNullSafe(copy$default2, mutableSignerState2.getValue())) {
                    settings2.setState(copy$default2);
                    CoroutineBase errorLoggingHandler2 = (CoroutineBase) settings2.pendingJob;
                    if (errorLoggingHandler2 != null) {
                        errorLoggingHandler2.cancel(null);
                    }
                    settings2.pendingJob = Launchers.launch((CoroutineScopeProvider) settings2.scope, null, null, new UpdateJob(settings2, copy$default2, null, 14), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean booleanValue2 = (Boolean) obj;
                OnboardingViewModel settingsViewModel2 = (OnboardingViewModel) this.receiver;
                Dispatcher settings3 = settingsViewModel2.app.getSettings();
                MutableStateFlow mutableSignerState3 = (MutableStateFlow) settings3.stateFlow;
                SignerUiState signerUiState3 = (SignerUiState) mutableSignerState3.getValue();
                signerUiState3.getClass();
                // Same compare, set, cancel and relaunch pattern as the network mode branches,
                // with the boolean in the fourth copy argument.
                SignerUiState copy$default3 = SignerUiState.copy$default(signerUiState3, null, false, null, booleanValue2, null, null, false, 119);
                if (!SignatureUtils.equalsNullSafe(copy$default3, mutableSignerState3.getValue())) {
                    settings3.setState(copy$default3);
                    CoroutineBase errorLoggingHandler3 = (CoroutineBase) settings3.pendingJob;
                    if (errorLoggingHandler3 != null) {
                        errorLoggingHandler3.cancel(null);
                    }
                    settings3.pendingJob = Launchers.launch((CoroutineScopeProvider) settings3.scope, null, null, new UpdateJob(settings3, copy$default3, null, 14), 3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String query = (String) obj;
                query.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                // Stores the query under the "searchQuery" key of the saved state; branch 23
                // writes the same key on a different receiver.
                searchViewModel.savedStateHandle.set("searchQuery", query);
                return Unit.INSTANCE;
            }
            case 7: {
                ServiceType serviceType = (ServiceType) obj;
                serviceType.getClass();
                SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                searchViewModel2.getClass();
                MutableStateFlow mutableSignerState4 = searchViewModel2.filterHolder;
                Object value;
                // Retries until compareAndSet succeeds against the value just read, so a
                // concurrent change to the filter set is re-read rather than overwritten.
                do {
                    value = mutableSignerState4.getValue();
                } while (!mutableSignerState4.compareAndSet(value, SetUtils.minusElement((Set) value, serviceType)));
                return Unit.INSTANCE;
            }
            case 8: {
                ServiceType serviceType2 = (ServiceType) obj;
                serviceType2.getClass();
                SearchViewModel searchViewModel3 = (SearchViewModel) this.receiver;
                searchViewModel3.getClass();
                MutableStateFlow mutableSignerState5 = searchViewModel3.filterHolder;
                Object value2;
                Set set;
                // Toggles the type: with the set {A} and type A the result is {}, with {} it is
                // {A}; the choice is recomputed from the fresh value on every retry.
                do {
                    value2 = mutableSignerState5.getValue();
                    set = (Set) value2;
                } while (!mutableSignerState5.compareAndSet(value2, set.contains(serviceType2) ? SetUtils.minusElement(set, serviceType2) : SetUtils.plusElement(set, serviceType2)));
                return Unit.INSTANCE;
            }
            case 9: {
                LoadType loadType = (LoadType) obj;
                loadType.getClass();
                SearchViewModel searchViewModel4 = (SearchViewModel) this.receiver;
                searchViewModel4.getClass();
                Dispatcher dispatcher = searchViewModel4.handleHolder;
                MutableStateFlow mutableSignerState6 = (MutableStateFlow) dispatcher.stateFlow;
                SignerUiState signerUiState4 = (SignerUiState) mutableSignerState6.getValue();
                signerUiState4.getClass();
                // Same guarded update as the network mode branches, with the LoadType in the sixth
                // copy argument.
                SignerUiState copy$default4 = SignerUiState.copy$default(signerUiState4, null, false, null, false, null, loadType, false, 95);
                if (!SignatureUtils.equalsNullSafe(copy$default4, mutableSignerState6.getValue())) {
                    dispatcher.setState(copy$default4);
                    CoroutineBase errorLoggingHandler4 = (CoroutineBase) dispatcher.pendingJob;
                    if (errorLoggingHandler4 != null) {
                        errorLoggingHandler4.cancel(null);
                    }
                    dispatcher.pendingJob = Launchers.launch((CoroutineScopeProvider) dispatcher.scope, null, null, new UpdateJob(dispatcher, copy$default4, null, 14), 3);
                }
                // The page-size holder is updated with 50 even when the state above was unchanged.
                MutableStateFlow mutableSignerState7 = searchViewModel4.pageSizeHolder;
                Integer pageSize = 50;
                mutableSignerState7.getClass();
                mutableSignerState7.update(null, pageSize);
                return Unit.INSTANCE;
            }
            case 10: {
                String query2 = (String) obj;
                query2.getClass();
                // Returns the encoder's result instead of Unit.
                return ((StringEncoder) this.receiver).encode(query2);
            }
            case 11: {
                String appId = (String) obj;
                appId.getClass();
                StackViewModel stackEditor = (StackViewModel) this.receiver;
                stackEditor.getClass();
                // Nothing happens when the page has no stack loaded.
                StackRecord stackRecord = ((LoadedPage) stackEditor.viewModel.pageState.getValue()).stack;
                if (stackRecord != null) {
                    final String str = stackRecord.name;
                    List list3 = stackRecord.apps;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list3) {
                        // Keeps entries whose second value differs from appId, so every entry with
                        // that id is dropped and an absent id leaves an equal copy of the list.
                        if (!SignatureUtils.equalsNullSafe(((StringPair2) obj2).second, appId)) {
                            arrayList.add(obj2);
                        }
                    }
                    // Passes the removed appId as the first persist argument, where the rename
                    // branch passes "+rename".
                    stackEditor.persist(appId, str, arrayList, (String) stackEditor.strings.format(R.string.toast_stack_removed, new String[]{str}));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String newName = (String) obj;
                newName.getClass();
                StackViewModel stackEditor2 = (StackViewModel) this.receiver;
                stackEditor2.getClass();
                StackRecord stackRecord2 = ((LoadedPage) stackEditor2.viewModel.pageState.getValue()).stack;
                if (stackRecord2 != null) {
                    String obj3 = StringUtils.trim(newName).toString();
                    // Example: current name "Tools" and input "  Tools  " trim to "Tools", which
                    // equals the name and gives null; blank input also gives null, and neither
                    // case persists.
                    String str2 = (obj3.length() <= 0 || obj3.equals(stackRecord2.name)) ? null : obj3;
                    if (str2 != null) {
                        stackEditor2.persist("+rename", str2, stackRecord2.apps, (String) stackEditor2.strings.format(R.string.toast_stack_renamed, new String[]{str2}));
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                MainActivity.handleLink((MainActivity) this.receiver, (String) obj);
                return Unit.INSTANCE;
            case 14: {
                String stackName = (String) obj;
                stackName.getClass();
                AppContext appContext = (AppContext) this.receiver;
                appContext.getClass();
                JobFlow jobFlow = appContext.jobFlow;
                AppRelease appRelease = ((SearchState) jobFlow.delegate.getValue()).release;
                // Requires a loaded release, and the trimmed name must be non-empty.
                if (appRelease != null) {
                    String obj4 = StringUtils.trim(stackName).toString();
                    String str3 = obj4.length() > 0 ? obj4 : null;
                    if (str3 != null) {
                        PostState postState = ((SearchState) jobFlow.delegate.getValue()).post;
                        Iterable iterable = postState != null ? postState.apps : null;
                        if (iterable == null) {
                            iterable = EmptyList.EMPTY;
                        }
                        // Identifiers of the existing stacks, used below to reject slugs that are
                        // taken.
                        ArrayList arrayList2 = new ArrayList(ComposeUtils.sizeOrDefault(iterable, 10));
                        for (StackRecord stackRecord3 : (Iterable<StackRecord>) iterable) {
                            arrayList2.add(stackRecord3.identifier);
                        }
                        Set set2 = ListUtils.toSet(arrayList2);
                        Set set3 = ReservedNames.values;
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        String lowerCase = str3.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
                        pattern.getClass();
                        StringUtils.requireNonNegative(0);
                        // Splits the lowercased name at each run of characters that are neither
                        // letters nor digits; with no match the whole string is the only part.
                        Matcher matcher = pattern.matcher(lowerCase);
                        Iterable parts;
                        if (!matcher.find()) {
                            parts = ComposeUtils.singleList(lowerCase.toString());
                        } else {
                            ArrayList pieces = new ArrayList(10);
                            int i3 = 0;
                            do {
                                pieces.add(lowerCase.subSequence(i3, matcher.start()).toString());
                                i3 = matcher.end();
                            } while (matcher.find());
                            // The tail after the last separator is always added, even when empty;
                            // empty parts are filtered out next.
                            pieces.add(lowerCase.subSequence(i3, lowerCase.length()).toString());
                            parts = pieces;
                        }
                        ArrayList arrayList4 = new ArrayList();
                        for (Object obj5 : parts) {
                            if (((String) obj5).length() > 0) {
                                arrayList4.add(obj5);
                            }
                        }
                        // Example: "My Tools!" lowercases to "my tools!", splits into "my",
                        // "tools" and an empty tail, and joins to "my-tools".
                        String joinToString$default = ListUtils.joinToString$default(arrayList4, "-", null, null, null, 62);
                        // The slug is cut to its first 48 characters before
                        // StringUtils.replaceChar is applied with '-'.
                        String replaceChar = StringUtils.replaceChar(StringUtils.takeFirst(48, joinToString$default), '-');
                        // A name with no letters or digits, such as "!!!", gives an empty slug and
                        // falls back to "stack".
                        if (replaceChar.length() == 0) {
                            replaceChar = "stack";
                        }
                        // Candidates are the base slug from SourceSequence(4, ...) followed by
                        // variants that NameSuffixLambda builds from a sequence seeded with 2, all
                        // flattened into one lazily read cursor.
                        LazySequence counter = SequenceUtils.mapSequence(2, new SequenceLambda(14));
                        NameSuffixLambda suffixer = new NameSuffixLambda(replaceChar, 1);
                        MappedSequence suffixed = new MappedSequence(counter, suffixer);
                        LazySequence[] sources = {new SourceSequence(4, replaceChar), suffixed};
                        SourceSequence combined = new SourceSequence(0, sources);
                        SequenceLambda sequenceLambda = new SequenceLambda(12);
                        FlatSequence flat = new FlatSequence(combined, new SequenceLambda(28), sequenceLambda);
                        SequenceCursor candidates = new SequenceCursor(flat);
                        // Takes the first candidate slug not already used by another stack.
                        String takeFirst;
                        do {
                            // If the candidates run out, failNoElement is called and the branch
                            // returns null without publishing.
                            if (!candidates.hasNext()) {
                                ErrorLogger.failNoElement("Sequence contains no element matching the predicate.");
                                return null;
                            }
                            takeFirst = (String) candidates.next();
                        } while (set2.contains(takeFirst));
                        // The new stack starts with only the current release, stored as its
                        // address key paired with its identifier.
                        List singleList2 = ComposeUtils.singleList(new StringPair2(CommentsPendingKt.getAddressKey(appRelease), appRelease.identifier));
                        String formatArgs = appContext.app.getString(R.string.toast_stack_created, str3);
                        formatArgs.getClass();
                        // Published with "+new" as the first argument, the unique slug as
                        // identifier, and the trimmed name for display and in the toast.
                        appContext.publish("+new", takeFirst, str3, singleList2, formatArgs);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15:
                MainActivity.handleLink((MainActivity) this.receiver, (String) obj);
                return Unit.INSTANCE;
            case 16: {
                String invoice = (String) obj;
                invoice.getClass();
                AppContext appContext2 = (AppContext) this.receiver;
                appContext2.getClass();
                Wallet wallet = appContext2.app.wallet;
                if (wallet != null) {
                    // Returns a Boolean rather than Unit.
                    return Boolean.valueOf(wallet.isValid(invoice));
                }
                // A null wallet goes to throwLateinitError, and the throw after it keeps the
                // method from completing normally.
                SignatureUtils.throwLateinitError("wallet");
                throw null;
            }
            case 17: {
                String invoice2 = (String) obj;
                invoice2.getClass();
                MainActivity mainActivity = (MainActivity) this.receiver;
                int i6 = MainActivity.DEFAULT_VALUE;
                mainActivity.getClass();
                // Example: the invoice "abc" becomes the URI "lightning:abc", shown through a
                // chooser titled with zap_pick_wallet.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("lightning:".concat(invoice2)));
                // Any Throwable from starting the chooser is swallowed, so the branch returns Unit
                // either way.
                try {
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getString(R.string.zap_pick_wallet)));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            case 18: {
                StackRecord stackRecord4 = (StackRecord) obj;
                stackRecord4.getClass();
                AppContext appContext3 = (AppContext) this.receiver;
                appContext3.getClass();
                AppRelease appRelease2 = ((SearchState) appContext3.jobFlow.delegate.getValue()).release;
                // Requires a loaded release; otherwise nothing is published.
                if (appRelease2 != null) {
                    String str5 = appRelease2.identifier;
                    // Membership is checked by identifier: a present release is removed from every
                    // matching entry, and an absent one is appended as an address key and
                    // identifier pair.
                    boolean contains = stackRecord4.getAppIds().contains(str5);
                    ArrayList list4 = stackRecord4.apps;
                    ArrayList arrayList5;
                    if (contains) {
                        arrayList5 = new ArrayList();
                        int size = list4.size();
                        while (i < size) {
                            Object obj6 = list4.get(i);
                            i++;
                            if (!SignatureUtils.equalsNullSafe(((StringPair2) obj6).second, str5)) {
                                arrayList5.add(obj6);
                            }
                        }
                    } else {
                        arrayList5 = ListUtils.appendItem(list4, new StringPair2(CommentsPendingKt.getAddressKey(appRelease2), str5));
                    }
                    // The toast follows the direction of the toggle, the removed message when the
                    // release was present and the added one otherwise.
                    int i7 = contains ? i2 : R.string.toast_stack_added;
                    String formatArgs2 = appContext3.app.getString(i7, stackRecord4.name);
                    formatArgs2.getClass();
                    String identifier = stackRecord4.identifier;
                    // The stack's identifier is passed both as the first argument and as the
                    // identifier, where creation passes "+new" first.
                    appContext3.publish(identifier, identifier, stackRecord4.name, arrayList5, formatArgs2);
                }
                return Unit.INSTANCE;
            }
            case 19:
                MainActivity.handleLink((MainActivity) this.receiver, (String) obj);
                return Unit.INSTANCE;
            case 20: {
                String packageName = (String) obj;
                packageName.getClass();
                AppContextHolder appContextHolder = (AppContextHolder) this.receiver;
                appContextHolder.getClass();
                WelsalioApplication welsalioApplication = appContextHolder.app;
                // This branch ignores through the installer, records the ignore in the lists and
                // shows a toast; branch 22 does only the installer step.
                welsalioApplication.getInstaller().ignore(packageName);
                ContentQuery lists = welsalioApplication.getLists();
                JobFlow listFlow = (JobFlow) lists.ref;
                // The IgnoreJob gets true here and false in branch 26, with the same
                // "welsalio-update-ignore" label.
                Launchers.launch((CoroutineScopeProvider) lists.sink, null, null, new IgnoreJob(lists, listFlow, true, packageName, "welsalio-update-ignore", null), 3);
                SharedTrigger sharedTrigger = LogTag.trigger;
                String ignoredText = welsalioApplication.getString(R.string.toast_ignored);
                ignoredText.getClass();
                LogTag.emit(ignoredText);
                return Unit.INSTANCE;
            }
            case 21: {
                String packageName2 = (String) obj;
                packageName2.getClass();
                AppContextHolder appContextHolder2 = (AppContextHolder) this.receiver;
                appContextHolder2.getClass();
                appContextHolder2.app.getInstaller().install(packageName2);
                return Unit.INSTANCE;
            }
            case 22: {
                String packageName3 = (String) obj;
                packageName3.getClass();
                AppContextHolder appContextHolder3 = (AppContextHolder) this.receiver;
                appContextHolder3.getClass();
                appContextHolder3.app.getInstaller().ignore(packageName3);
                return Unit.INSTANCE;
            }
            case 23: {
                String query3 = (String) obj;
                query3.getClass();
                AppContextHolder appContextHolder4 = (AppContextHolder) this.receiver;
                appContextHolder4.getClass();
                appContextHolder4.searchHandle.set("searchQuery", query3);
                return Unit.INSTANCE;
            }
            case 24: {
                ServiceType serviceType3 = (ServiceType) obj;
                serviceType3.getClass();
                AppContextHolder appContextHolder5 = (AppContextHolder) this.receiver;
                appContextHolder5.getClass();
                MutableStateFlow mutableSignerState8 = appContextHolder5.filterState;
                Object value3;
                do {
                    value3 = mutableSignerState8.getValue();
                } while (!mutableSignerState8.compareAndSet(value3, SetUtils.minusElement((Set) value3, serviceType3)));
                return Unit.INSTANCE;
            }
            case 25: {
                ServiceType serviceType4 = (ServiceType) obj;
                serviceType4.getClass();
                AppContextHolder appContextHolder6 = (AppContextHolder) this.receiver;
                appContextHolder6.getClass();
                MutableStateFlow mutableSignerState9 = appContextHolder6.filterState;
                Object value4;
                Set set4;
                do {
                    value4 = mutableSignerState9.getValue();
                    set4 = (Set) value4;
                } while (!mutableSignerState9.compareAndSet(value4, set4.contains(serviceType4) ? SetUtils.minusElement(set4, serviceType4) : SetUtils.plusElement(set4, serviceType4)));
                return Unit.INSTANCE;
            }
            case 26: {
                String packageName4 = (String) obj;
                packageName4.getClass();
                AppContextHolder appContextHolder7 = (AppContextHolder) this.receiver;
                appContextHolder7.getClass();
                WelsalioApplication welsalioApplication2 = appContextHolder7.app;
                ContentQuery lists2 = welsalioApplication2.getLists();
                JobFlow listFlow2 = (JobFlow) lists2.ref;
                // Unignoring only launches the list job and shows a toast; unlike branch 20, the
                // installer is not called.
                Launchers.launch((CoroutineScopeProvider) lists2.sink, null, null, new IgnoreJob(lists2, listFlow2, false, packageName4, "welsalio-update-ignore", null), 3);
                SharedTrigger sharedTrigger2 = LogTag.trigger;
                String unignoredText = welsalioApplication2.getString(R.string.toast_unignored);
                unignoredText.getClass();
                LogTag.emit(unignoredText);
                return Unit.INSTANCE;
            }
            case 27: {
                NetworkMode filter3 = (NetworkMode) obj;
                filter3.getClass();
                SettingsViewModel signerScreen = (SettingsViewModel) this.receiver;
                signerScreen.getClass();
                Dispatcher dispatcher2 = signerScreen.dispatcher;
                MutableStateFlow mutableSignerState10 = (MutableStateFlow) dispatcher2.stateFlow;
                SignerUiState signerUiState5 = (SignerUiState) mutableSignerState10.getValue();
                signerUiState5.getClass();
                // Same guarded update as branches 3 and 4, applied to the settings screen's own
                // dispatcher.
                SignerUiState copy$default5 = SignerUiState.copy$default(signerUiState5, null, false, filter3, false, null, null, false, 123);
                if (!SignatureUtils.equalsNullSafe(copy$default5, mutableSignerState10.getValue())) {
                    dispatcher2.setState(copy$default5);
                    CoroutineBase errorLoggingHandler5 = (CoroutineBase) dispatcher2.pendingJob;
                    if (errorLoggingHandler5 != null) {
                        errorLoggingHandler5.cancel(null);
                    }
                    dispatcher2.pendingJob = Launchers.launch((CoroutineScopeProvider) dispatcher2.scope, null, null, new UpdateJob(dispatcher2, copy$default5, null, 14), 3);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String keyText = (String) obj;
                keyText.getClass();
                SettingsViewModel signerScreen2 = (SettingsViewModel) this.receiver;
                MutableStateFlow mutableSignerState11 = signerScreen2.keyInput;
                KeyRef keyRef = signerScreen2.keyRef;
                // Without a keyRef the input is ignored and no state changes.
                if (keyRef != null) {
                    String parse = KeyParser.parse(keyText);
                    Timestamp timestamp = signerScreen2.resources;
                    // An unparseable key sets the paste_key_invalid message in the key state.
                    if (parse == null) {
                        Object value6;
                        do {
                            value6 = mutableSignerState11.getValue();
                        } while (!mutableSignerState11.compareAndSet(value6, KeyUiState.copy$default((KeyUiState) value6, false, null, false, (String) timestamp.getString(R.string.paste_key_invalid), false, 47)));
                    } else {
                        Object value5;
                        do {
                            // A parsed key first clears the message, so a stale error disappears
                            // even if resolveKey then returns null.
                            value5 = mutableSignerState11.getValue();
                        } while (!mutableSignerState11.compareAndSet(value5, KeyUiState.copy$default((KeyUiState) value5, false, null, false, null, false, 39)));
                        String resolveKey = signerScreen2.resolveKey(keyRef, parse);
                        // Only a non-null resolved key is written into the state.
                        if (resolveKey != null) {
                            Object value7;
                            do {
                                value7 = mutableSignerState11.getValue();
                            } while (!mutableSignerState11.compareAndSet(value7, KeyUiState.copy$default((KeyUiState) value7, false, resolveKey, false, null, false, 59)));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every classId not matched above lands here and validates a wallet URI.
                String walletUri = (String) obj;
                walletUri.getClass();
                SettingsViewModel signerScreen3 = (SettingsViewModel) this.receiver;
                MutableStateFlow mutableSignerState12 = signerScreen3.walletState;
                Wallet wallet2 = signerScreen3.wallet;
                // A missing wallet counts as invalid and shows the wallet_invalid message; a valid
                // URI clears the message.
                if (wallet2 == null || !wallet2.isValid(walletUri)) {
                    Timestamp timestamp2 = signerScreen3.resources;
                    Object value9;
                    do {
                        value9 = mutableSignerState12.getValue();
                    } while (!mutableSignerState12.compareAndSet(value9, WalletState.copy$default((WalletState) value9, false, false, (String) timestamp2.getString(R.string.wallet_invalid), 3)));
                } else {
                    Object value8;
                    do {
                        value8 = mutableSignerState12.getValue();
                    } while (!mutableSignerState12.compareAndSet(value8, WalletState.copy$default((WalletState) value8, false, false, null, 1)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
