/*
 * Routes one-argument callbacks to a receiver fixed at construction. caseIndex picks the branch,
 * and receiver, inherited from FunctionRef, is cast to the type that branch needs. Catalog-key
 * input and catalog removal update catalogDialog through compare-and-set loops. Toggles and
 * intervals replace the store's DetailState and restart its update job. Other branches forward
 * links, resolve tags, fetch strings or catalogs, queue actions, and turn key events into text or
 * edit commands, returning whether the key was consumed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class EventHandler extends FunctionRef implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 15 have branches, and any other value runs the default
     * traffic update.
     */
    public final int caseIndex;

    /**
     * The first argument goes to FunctionRef along with the target and signature details; only the
     * last one, caseIndex1, sets the branch.
     */
    public EventHandler(int caseIndex, Object target, Class clazz, String name, String signature, int opcode, int flags, int caseIndex1) {
        super(caseIndex, target, clazz, name, signature, opcode, flags);
        this.caseIndex = caseIndex1;
    }

    @Override
    public final Object invoke(Object param) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0: {
                String str = (String) param;
                // getClass() on the argument throws NullPointerException for null, so a null input
                // fails before any state is touched; several later branches use the same check.
                str.getClass();
                SettingsViewModel viewModelState = (SettingsViewModel) receiver;
                viewModelState.getClass();
                MutableStateFlow loadStateFlow = viewModelState.catalogDialog;
                // Input is ignored while the current state reports loading, so repeated submits do
                // not start overlapping loads.
                if (!((LoadState) loadStateFlow.getValue()).loading) {
                    // The text is trimmed, passed through removePrefix with "nostr:", and trimmed
                    // again before any parsing.
                    String trimmed = StringUtils.trim(StringUtils.removePrefix(StringUtils.trim(str).toString(), "nostr:")).toString();
                    CatalogRequest request = null;
                    if (trimmed.length() != 0) {
                        String lowerCell = trimmed.toLowerCase(Locale.ROOT);
                        lowerCell.getClass();
                        // A 64-character key made only of 0-9 and a-f is taken as a raw hex key
                        // with an empty relay set. Lowering the case first means uppercase hex is
                        // accepted too.
                        if (lowerCell.length() == 64) {
                            boolean allHex = true;
                            for (int idx = 0; idx < lowerCell.length(); idx++) {
                                char c = lowerCell.charAt(idx);
                                // ':' and 'g' are the characters right after '9' and 'f', so these
                                // bounds are the exclusive ends of the two ranges.
                                if (!('0' <= c && c < ':' || 'a' <= c && c < 'g')) {
                                    allHex = false;
                                    break;
                                }
                            }
                            if (allHex) {
                                request = new CatalogRequest(lowerCell, EmptySet.INSTANCE);
                            }
                        }
                        // If the text is not raw hex, decoding is tried as "npub" first and then
                        // as an nprofile. An nprofile yields a key plus a relay list, which is
                        // reduced to parsed hosts; relays whose host parses to null are dropped.
                        if (request == null) {
                            String decoded = NavigationKt.bech32DecodeHex("npub", trimmed);
                            if (decoded != null) {
                                request = new CatalogRequest(decoded, EmptySet.INSTANCE);
                            } else {
                                Pair nprofileResult = NavigationKt.decodeNprofile(trimmed);
                                if (nprofileResult != null) {
                                    String pubkey = (String) nprofileResult.first;
                                    Object relaysObj = nprofileResult.second;
                                    List<String> relaysList = (List<String>) relaysObj;
                                    ArrayList nameKeys = new ArrayList();
                                    for (String relay : relaysList) {
                                        String host = Pairs.parseRelayHost(relay);
                                        CatalogNameKey key = null;
                                        if (host != null) {
                                            key = new CatalogNameKey(host);
                                        }
                                        if (key != null) {
                                            nameKeys.add(key);
                                        }
                                    }
                                    // LinkedHashSet drops keys equal to earlier ones while keeping
                                    // first-seen order.
                                    LinkedHashSet<CatalogNameKey> uniqueRelays = new LinkedHashSet<>();
                                    ListUtils.addAllTo(nameKeys, uniqueRelays);
                                    request = new CatalogRequest(pubkey, uniqueRelays);
                                }
                            }
                        }
                    }
                    // When no form matched, including empty input, the dialog state gets the
                    // string returned by onError for catalog_key_invalid. The loop rereads and
                    // retries whenever compareAndSet fails because another writer changed the
                    // value between the read and the write.
                    if (request == null) {
                        Object oldValue;
                        Object newValue;
                        do {
                            oldValue = loadStateFlow.getValue();
                            newValue = LoadState.copy((LoadState) oldValue, false, false,
                                    (String) viewModelState.onError.invoke(R.string.catalog_key_invalid), null, 11);
                        } while (!loadStateFlow.compareAndSet(oldValue, newValue));
                    } else {
                        Object oldValue2;
                        Object newValue2;
                        // Writes a copy with the second flag set and the string slot null, retried
                        // in the same way as the error path. It then launches LoadCatalogEffect in
                        // viewModelScope with the parsed request.
                        do {
                            oldValue2 = loadStateFlow.getValue();
                            newValue2 = LoadState.copy((LoadState) oldValue2, false, true, null, null, 9);
                        } while (!loadStateFlow.compareAndSet(oldValue2, newValue2));
                        Launchers.launch(ViewModelKt.viewModelScope(viewModelState), null, null,
                                new LoadCatalogEffect(viewModelState, request, null, 3), 3);
                    }
                }
                return unit;
            }
            case 1: {
                CatalogUi catalogUi = (CatalogUi) param;
                catalogUi.getClass();
                SettingsViewModel viewModelState = (SettingsViewModel) receiver;
                viewModelState.getClass();
                MutableStateFlow loadStateFlow = viewModelState.catalogDialog;
                Object oldValue;
                Object newValue;
                do {
                    oldValue = loadStateFlow.getValue();
                    // Stores the catalog waiting for removal, keeping the other fields, in one atomic step.
                    newValue = LoadState.copy((LoadState) oldValue, false, false, null, catalogUi, 7);
                } while (!loadStateFlow.compareAndSet(oldValue, newValue));
                return unit;
            }
            case 2: {
                String url = (String) param;
                url.getClass();
                // Hands the link to the activity's handleLink; case 9 does the same.
                MainActivity.handleLink((MainActivity) receiver, url);
                return unit;
            }
            case 3: {
                UpdateInterval profileRef = (UpdateInterval) param;
                profileRef.getClass();
                SettingsViewModel viewModelState = (SettingsViewModel) receiver;
                viewModelState.getClass();
                // Cases 3 to 7 share one pattern. They build a copy of the store's DetailState
                // with one field replaced, and only if it differs from the current value do they
                // publish it, cancel any running job and launch a new UpdateJob. The Job is kept
                // so the next change can cancel it, and setting an unchanged value does nothing.
                Dispatcher dispatcher = viewModelState.store;
                MutableStateFlow stateFlow = (MutableStateFlow) dispatcher.state;
                DetailState state = (DetailState) stateFlow.getValue();
                state.getClass();
                DetailState newState = DetailState.copy(state, profileRef, false, null, false, null, null, false, 126);
                if (!SignatureUtils.equalsNullSafe(newState, stateFlow.getValue())) {
                    dispatcher.update(newState);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) dispatcher.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    dispatcher.job = Launchers.launch((CoroutineScopeProvider) dispatcher.scope, null, null,
                            new UpdateJob(dispatcher, newState, null, 14), 3);
                }
                return unit;
            }
            case 4: {
                SyncInterval listingRef = (SyncInterval) param;
                listingRef.getClass();
                SettingsViewModel viewModelState = (SettingsViewModel) receiver;
                viewModelState.getClass();
                Dispatcher dispatcher = viewModelState.store;
                MutableStateFlow stateFlow = (MutableStateFlow) dispatcher.state;
                DetailState state = (DetailState) stateFlow.getValue();
                state.getClass();
                DetailState newState = DetailState.copy(state, null, false, null, false, listingRef, null, false, 111);
                if (!SignatureUtils.equalsNullSafe(newState, stateFlow.getValue())) {
                    dispatcher.update(newState);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) dispatcher.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    dispatcher.job = Launchers.launch((CoroutineScopeProvider) dispatcher.scope, null, null,
                            new UpdateJob(dispatcher, newState, null, 14), 3);
                }
                return unit;
            }
            case 5: {
                // Unboxing a null Boolean throws NullPointerException here; this branch and cases
                // 6, 7 and default have no separate getClass() check.
                boolean shown = (Boolean) param;
                SettingsViewModel viewModelState = (SettingsViewModel) receiver;
                Dispatcher dispatcher = viewModelState.store;
                MutableStateFlow stateFlow = (MutableStateFlow) dispatcher.state;
                DetailState state = (DetailState) stateFlow.getValue();
                state.getClass();
                DetailState newState = DetailState.copy(state, null, shown, null, false, null, null, false, 125);
                if (!SignatureUtils.equalsNullSafe(newState, stateFlow.getValue())) {
                    dispatcher.update(newState);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) dispatcher.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    dispatcher.job = Launchers.launch((CoroutineScopeProvider) dispatcher.scope, null, null,
                            new UpdateJob(dispatcher, newState, null, 14), 3);
                }
                return unit;
            }
            case 6: {
                boolean shown = (Boolean) param;
                SettingsViewModel vmState = (SettingsViewModel) receiver;
                Dispatcher dispatcher = vmState.store;
                MutableStateFlow stateFlow = (MutableStateFlow) dispatcher.state;
                DetailState state = (DetailState) stateFlow.getValue();
                state.getClass();
                DetailState newState = DetailState.copy(state, null, false, null, shown, null, null, false, 119);
                if (!SignatureUtils.equalsNullSafe(newState, stateFlow.getValue())) {
                    dispatcher.update(newState);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) dispatcher.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    dispatcher.job = Launchers.launch((CoroutineScopeProvider) dispatcher.scope, null, null,
                            new UpdateJob(dispatcher, newState, null, 14), 3);
                }
                return unit;
            }
            case 7: {
                boolean shown = (Boolean) param;
                SettingsViewModel vmState = (SettingsViewModel) receiver;
                Dispatcher dispatcher = vmState.store;
                MutableStateFlow stateFlow = (MutableStateFlow) dispatcher.state;
                DetailState state = (DetailState) stateFlow.getValue();
                state.getClass();
                DetailState newState = DetailState.copy(state, null, false, null, false, null, null, shown, 63);
                if (!SignatureUtils.equalsNullSafe(newState, stateFlow.getValue())) {
                    dispatcher.update(newState);
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) dispatcher.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    dispatcher.job = Launchers.launch((CoroutineScopeProvider) dispatcher.scope, null, null,
                            new UpdateJob(dispatcher, newState, null, 14), 3);
                }
                return unit;
            }
            case 8: {
                int resId = ((Number) param).intValue();
                // Returns the activity's string for the given resource id instead of Unit.
                return ((MainActivity) receiver).getString(resId);
            }
            case 9: {
                String url = (String) param;
                url.getClass();
                MainActivity.handleLink((MainActivity) receiver, url);
                return unit;
            }
            case 10: {
                String tag = (String) param;
                tag.getClass();
                LinkResolver resolver = (LinkResolver) receiver;
                // Returns the resolver's result; case 14 does the same.
                return resolver.resolve(tag);
            }
            case 11: {
                long packedOffset = ((Offset) param).packedValue;
                SettingsScreenHost host = (SettingsScreenHost) receiver;
                host.getClass();
                // The anchored offset task is launched in the host's coroutine scope only when the
                // composition local yields a stepper; otherwise nothing happens.
                SyncStep stepper = (SyncStep) UtilityHelpers.readCompositionLocal(host, SyncStepKey.INSTANCE);
                if (stepper != null) {
                    AnchoredOffsetProvider offsetAction = new AnchoredOffsetProvider(host, packedOffset);
                    Launchers.launch(host.coroutineScope(), null, null,
                            new SuspendTask(host, packedOffset, stepper, offsetAction, null), 3);
                }
                return unit;
            }
            case 12: {
                Function1 action = (Function1) param;
                TouchStateHolder holder = (TouchStateHolder) receiver;
                // Queues the action on the holder's secondaryChannel rather than running it here.
                holder.secondaryChannel.send(action);
                return unit;
            }
            case 13: {
                // Key-down events carrying a printable character become text, and everything else
                // is looked up as an edit command. The returned Boolean reports whether the key
                // was consumed.
                KeyEvent keyEvent = ((KeyEventWrapper) param).event;
                MessageSender sender = (MessageSender) receiver;
                km3 pendingHolder = sender.pending;
                boolean repeatFlag = sender.keyDown;
                boolean consumed = false;
                TextInput textInput = null;
                // Only a key-down event (action 0) with a non-control character is considered for
                // text.
                if (keyEvent.getAction() != 0 || Character.isISOControl(keyEvent.getUnicodeChar())) {
                    textInput = null;
                } else {
                    DeadKeyState pendingDeadKey = sender.deadKey;
                    pendingDeadKey.getClass();
                    int unicode = keyEvent.getUnicodeChar();
                    Integer codePoint = null;
                    // getUnicodeChar sets the sign bit for a dead key. Such a key is stored in
                    // deadKey with the bit cleared and yields no text. The next plain key is
                    // combined with it through getDeadChar, and when that returns 0 the plain
                    // character is used alone. For example, a dead accent followed by 'e' gives
                    // the combined letter if the key map has one, else 'e'.
                    if ((Integer.MIN_VALUE & unicode) == 0) {
                        Integer pending = pendingDeadKey.value;
                        if (pending != null) {
                            pendingDeadKey.value = null;
                            int combined = KeyCharacterMap.getDeadChar(pending, unicode);
                            if (combined != 0) {
                                codePoint = combined;
                            }
                            Integer unicode2 = codePoint;
                            if (unicode2 == null) {
                                unicode2 = unicode;
                            }
                            unicode = unicode2;
                        }
                        codePoint = unicode;
                    } else {
                        Integer actualUnicode = unicode & Integer.MAX_VALUE;
                        pendingDeadKey.value = actualUnicode;
                    }
                    if (codePoint != null) {
                        int cp = codePoint;
                        String cpText = new StringBuilder().appendCodePoint(cp).toString();
                        textInput = new TextInput(cpText, 1);
                    }
                }
                // Text is sent only when keyDown is set; pendingHolder.a is then cleared and the
                // key counts as consumed. Without keyDown the result stays false.
                if (textInput != null) {
                    consumed = repeatFlag;
                    if (repeatFlag) {
                        sender.send(ComposeUtils.singleList(textInput));
                        pendingHolder.a = null;
                        consumed = true;
                    }
                } else {
                    if (RectFactory.getKeyType(keyEvent) == 2) {
                        EditCommand binding = sender.keymap.lookup(keyEvent);
                        // A repeatable binding runs only when keyDown is set, while a
                        // non-repeatable one runs either way.
                        if (binding != null && (!binding.repeatable || repeatFlag)) {
                            ZipFlags zipFlags = new ZipFlags();
                            zipFlags.value = true;
                            StateLambda lambda = new StateLambda(binding, sender, zipFlags, 27);
                            TextFieldValue oldValue = sender.textValue;
                            // The command edits a prepared copy of the current value.
                            // onValueChange is called only when the selection or the text differs
                            // from before, so a command that changes nothing sends no update.
                            TextFieldPreparedSelection editState = new TextFieldPreparedSelection(oldValue, sender.text, sender.session.layoutResult(), pendingHolder);
                            lambda.invoke(editState);
                            boolean sameRange = TextUnitValue.equal(editState.selection, oldValue.selection);
                            StyledText newText = editState.text;
                            if (!sameRange || !SignatureUtils.equalsNullSafe(newText, oldValue.text)) {
                                sender.onValueChange.invoke(TextFieldValue.copy(oldValue, newText, editState.selection, 4));
                            }
                            lr3 session = sender.editor;
                            if (session != null) {
                                session.dirty = true;
                            }
                            // The result is read from zipFlags, which starts true and is shared
                            // with the command lambda.
                            consumed = zipFlags.value;
                        }
                    }
                }
                return Boolean.valueOf(consumed);
            }
            case 14: {
                String tag = (String) param;
                tag.getClass();
                LinkResolver resolver = (LinkResolver) receiver;
                return resolver.resolve(tag);
            }
            case 15: {
                AppRelease release = (AppRelease) param;
                release.getClass();
                CatalogClient client = (CatalogClient) receiver;
                // Returns the client's catalog lookup for this release.
                return client.getCatalogByAddress(release);
            }
            default: {
                boolean shown = (Boolean) param;
                CatalogClient client = (CatalogClient) receiver;
                // ensureOpen runs before the traffic flow is updated with the new shown flag.
                client.ensureOpen();
                MutableStateFlow trafficFlow = (MutableStateFlow) client.trafficState.flow;
                trafficFlow.getClass();
                trafficFlow.updateState(null, shown);
                return unit;
            }
        }
    }
}
