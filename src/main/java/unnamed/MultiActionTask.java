/*
 * Runs many small UI actions through one Function0. Each constructor stores a kind number plus up
 * to three captured objects, and invoke switches on kind, casts those objects back and runs the
 * matching action. Most kinds return Unit.a. Kind 9 returns Boolean.TRUE, kind 15 returns a
 * TokenMatch or null, and kinds 16 and 20 return an Offset. Every field except third is set once
 * by a constructor. What first, second and third hold depends entirely on kind, so a caller must
 * pair each kind with objects of the types its branch casts to.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import dev.welsalio.app.MainActivity;
import dev.welsalio.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;

public final class MultiActionTask implements Function0 {
    public final int kind;
    /**
     * The types of first and second depend on kind, and each branch casts them back. A wrong
     * pairing fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    /** Kind 23's editing flag. */
    public Object third;

    /**
     * This is the general form for kinds whose branch reads only first and second, and it leaves
     * third null.
     */
    public MultiActionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 23: the stack screen's rename, which starts editing the name from the stack's own. */
    public MultiActionTask(StackRecord stack, MutableState name, MutableState editing, int kind) {
        this.kind = kind;
        this.first = stack;
        this.second = name;
        this.third = editing;
    }

    /** Kind 24: the my-apps row's install or update click (update release, row handler, release). */
    public MultiActionTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the kind at 10, the back-stack truncation. The boolean is not stored.
     */
    public MultiActionTask(NavigatorState first, BackStackEntry second, boolean flag) {
        this.kind = 10;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the kind at 21, the link click. Only the range and the de handler are kept, and layout
     * is not stored.
     */
    public MultiActionTask(fm3 layout, AnnotatedRange first, de second) {
        this.kind = 21;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ResultLauncher launcher = (ResultLauncher) this.first;
                NotificationPermissionHandler permissionHandler = (NotificationPermissionHandler) this.second;
                int i = MainActivity.DEFAULT_VALUE;
                // the notification permission is only requested at runtime from API 33 on
                if (Build.VERSION.SDK_INT < 33) {
                    permissionHandler.onPermissionGranted();
                } else {
                    launcher.J("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.a;
            case 1:
                ViewModelState viewModel = (ViewModelState) this.first;
                MainActivity hostActivity = (MainActivity) this.second;
                int i2 = MainActivity.DEFAULT_VALUE;
                // Clears the shared log list while holding its monitor, so the clear is serialized
                // with any other code synchronizing on the same list. LogTask(1) is then queued on
                // the logger's executor.
                synchronized (AppLogger.entries) {
                    AppLogger.entries.clear();
                }
                AppLogger.executor.execute(new LogTask(1));
                // Resets loadingState to the empty string, then recursively deletes the
                // diagnostics directory under getCacheDir().
                viewModel.loadingState.k(null, "");
                FileUtils.deleteRecursively(new File(hostActivity.getCacheDir(), "diagnostics"));
                return Unit.a;
            case 2:
                MainActivity mainActivity = (MainActivity) this.first;
                AccountViewModel accountViewModel = (AccountViewModel) this.second;
                int i3 = MainActivity.DEFAULT_VALUE;
                String label = mainActivity.getString(R.string.device_key);
                DeviceKey deviceKey = accountViewModel.deviceKey;
                String keyText = "";
                // With no device key, keyText stays empty and the clipboard is left alone.
                // Otherwise the key is encoded with the nsec prefix, falling back to the raw
                // private key when encodeKey returns null.
                if (deviceKey != null) {
                    String privateKey = deviceKey.privateKey();
                    String encoded = NavigationKt.encodeKey("nsec", privateKey);
                    if (encoded == null) {
                        encoded = privateKey;
                    }
                    keyText = encoded;
                }
                if (keyText.length() != 0) {
                    ClipData clipData = ClipData.newPlainText(label, keyText);
                    ClipDescription description = clipData.getDescription();
                    PersistableBundle extras = new PersistableBundle();
                    // Flags the clip as sensitive through its description extras, so the platform
                    // can hide the content in clipboard previews.
                    extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
                    description.setExtras(extras);
                    ClipboardManager clipboard = mainActivity.getSystemService(ClipboardManager.class);
                    clipboard.setPrimaryClip(clipData);
                }
                MutableStateFlow accountState = accountViewModel.uiState;
                Object value;
                // Repeats the read and the call to i(...) until i returns true. Each attempt
                // builds its copy from the value just read and carries the key_copied string as
                // the message. This update runs whether or not a key was copied.
                do {
                    value = accountState.getValue();
                } while (!accountState.i(value, AccountUiState.copy((AccountUiState) value, false, (String) accountViewModel.strings.l(R.string.key_copied), false, null, false, 59)));
                return Unit.a;
            case 3:
                MainActivity shareActivity = (MainActivity) this.first;
                String npub = (String) this.second;
                int i4 = MainActivity.DEFAULT_VALUE;
                // The link embeds the npub after encodeNpub, and the shared text is only that URL,
                // labelled with the share action's string.
                String profileUrl = "https://catalog.example/profile/" + NavigationKt.encodeNpub(npub);
                String shareLabel = shareActivity.getString(R.string.action_share);
                shareActivity.shareText(profileUrl, shareLabel);
                return Unit.a;
            case 4:
                MainActivity restoreActivity = (MainActivity) this.first;
                State homeState = (State) this.second;
                int i5 = MainActivity.DEFAULT_VALUE;
                // Only a pending restore sets restored to true; otherwise nothing changes.
                if (((HomeUiState) homeState.getValue()).restorePending) {
                    restoreActivity.restored.setValue(Boolean.TRUE);
                }
                return Unit.a;
            case 5:
                MainActivity installActivity = (MainActivity) this.first;
                AppContext appContext = (AppContext) this.second;
                int i6 = MainActivity.DEFAULT_VALUE;
                // Without permission to request package installs, the user is sent to
                // requestInstallPermission and no install check runs.
                if (installActivity.getPackageManager().canRequestPackageInstalls()) {
                    JobFlow detailFlow = appContext.uiState;
                    AppRelease profileRequest = ((AppDetailState) detailFlow.h.getValue()).app;
                    // The click needs a selected release, an installed-app record and a status
                    // outside InstallStates.IN_PROGRESS. If any of these is missing, the click
                    // does nothing.
                    if (profileRequest != null) {
                        InstalledApp installed = (InstalledApp) appContext.installedApp.getValue();
                        if (installed != null) {
                            if (!InstallStates.IN_PROGRESS.contains(((AppDetailState) detailFlow.h.getValue()).installInfo.status)) {
                                InstallCheck check = appContext.checkInstall(profileRequest, installed);
                                if (check instanceof InstallBlocked) {
                                    int messageRes;
                                    // Maps the block reason's ordinal to a message string. An
                                    // ordinal above 6 calls bt0.f() and then makes invoke return
                                    // null.
                                    switch (((InstallBlocked) check).reason.ordinal()) {
                                        case 0:
                                            messageRes = R.string.install_blocked_platform;
                                            break;
                                        case 1:
                                            messageRes = R.string.install_blocked_signer;
                                            break;
                                        case 2:
                                            messageRes = R.string.install_downgrade;
                                            break;
                                        case 3:
                                            messageRes = R.string.install_missing;
                                            break;
                                        case 4:
                                            messageRes = R.string.install_banned;
                                            break;
                                        case 5:
                                            messageRes = R.string.install_not_listed;
                                            break;
                                        case 6:
                                            messageRes = R.string.install_proof;
                                            break;
                                        default:
                                            bt0.f();
                                            return null;
                                    }
                                    String message = appContext.context.getString(messageRes);
                                    // The message is posted to errorMessage, and a blocked install
                                    // goes no further.
                                    appContext.errorMessage.k(null, message);
                                } else {
                                    DownloadInfo download = (DownloadInfo) ((Map) appContext.downloads.state.h.getValue()).get(appContext.appId);
                                    // ready is 1 only when this appId has a download in state
                                    // Ready and ih1.r holds for its releaseId and the selected
                                    // release's id. A Ready download of another release therefore
                                    // still gives 0.
                                    int ready = download != null && download.state == InstallState.Ready && ih1.r(download.releaseId, profileRequest.releaseId()) ? 1 : 0;
                                    // An InstallAllowed check or a ready download goes straight to
                                    // proceed. Any other result calls preparePendingCheck and
                                    // stores the check in pendingCheck. So a Ready download of the
                                    // same release proceeds even when the check is not
                                    // InstallAllowed.
                                    if (!(check instanceof InstallAllowed) && ready == 0) {
                                        appContext.preparePendingCheck();
                                        appContext.pendingCheck.k(null, check);
                                    } else {
                                        appContext.proceed();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    installActivity.requestInstallPermission();
                }
                return Unit.a;
            case 6:
                MutableState detailState = (MutableState) this.first;
                Function2 onOpen = (Function2) this.second;
                int i8 = MainActivity.DEFAULT_VALUE;
                AppRelease selected = ((AppDetailState) detailState.getValue()).app;
                // Nothing opens while no app is loaded in the detail state.
                if (selected != null) {
                    onOpen.i(selected.author, selected.identifier);
                }
                return Unit.a;
            case 7:
                MainActivity stackActivity = (MainActivity) this.first;
                StackRecord item = (StackRecord) this.second;
                int i9 = MainActivity.DEFAULT_VALUE;
                // The stack link is built from the encoded author and the raw identifier, with the
                // stack's name as the share label. For example, identifier "tools" ends the path
                // in /tools.
                stackActivity.shareText("https://catalog.example/stacks/" + NavigationKt.encodeNpub(item.author) + "/" + item.identifier, item.name);
                return Unit.a;
            case 8:
                MutableState _isScanning = (MutableState) this.first;
                MutableState hasScanned = (MutableState) this.second;
                int i10 = MainActivity.DEFAULT_VALUE;
                // Ends a scan by clearing the scanning flag and recording that a scan has taken
                // place.
                _isScanning.setValue(Boolean.FALSE);
                hasScanned.setValue(Boolean.TRUE);
                return Unit.a;
            case 9:
                SheetState sheetState = (SheetState) this.first;
                CoroutineScopeProvider scope = (CoroutineScopeProvider) this.second;
                // Launches the coroutine built from m22 only when
                // sheetState.d.d.l(PartiallyExpanded) yields true. This branch returns
                // Boolean.TRUE either way.
                if (((Boolean) sheetState.d.d.l(SheetValue.PartiallyExpanded)).booleanValue()) {
                    Launchers.G(scope, null, null, new m22(sheetState, null, 7), 3);
                }
                return Boolean.TRUE;
            case 10:
                NavigatorState signerState = (NavigatorState) this.first;
                BackStackEntry recentSignatureResult = (BackStackEntry) this.second;
                // The read of b, the filtering and the write-back all happen inside a's monitor.
                // Another block synchronizing on a therefore cannot interleave and lose an update.
                synchronized (signerState.a) {
                    MutableStateFlow mutableSignerState = signerState.b;
                    Iterable entries = (Iterable) mutableSignerState.getValue();
                    ArrayList kept = new ArrayList();
                    // keeps everything before the first matching entry
                    for (Object entry : entries) {
                        if (ih1.r((BackStackEntry) entry, recentSignatureResult)) {
                            break;
                        }
                        kept.add(entry);
                    }
                    // For entries [A, B, C, D] with C as the target, the list becomes [A, B]. With
                    // no match every entry is kept, and a target at the head of the list empties
                    // it.
                    mutableSignerState.k(null, kept);
                }
                return Unit.a;
            case 11:
                ((Function1) this.first).l(((bk0) this.second).a);
                return Unit.a;
            case 12:
                l04 platformSelectionRegistrar = (l04) this.first;
                wr2 disposableSaveableStateRegistry = (wr2) this.second;
                // Calls a() on the registry only when get() on the registrar's b returns 0.
                if (((tq) platformSelectionRegistrar.b).get() == 0) {
                    disposableSaveableStateRegistry.a();
                }
                return Unit.a;
            case 13:
                ((l90) this.first).d = (Function2) this.second;
                return Unit.a;
            case 14:
                ObjectHashSet set = (ObjectHashSet) this.first;
                CompositionImpl action = (CompositionImpl) this.second;
                // Elements sit in b, with one metadata byte per slot in a and eight bytes packed
                // into each long. Slot s of group g is element g * 8 + s, so group 2, slot 5 reads
                // element 21.
                Object[] elements = set.b;
                long[] metadata = set.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // skips groups without any occupied slot
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The final group scans 7 slots and earlier groups scan 8. When group
                            // equals lastGroup, ~0 is -1 and -1 >>> 31 is 1. A negative difference
                            // inverts to a non-negative number whose top bit is 0.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A byte below 128, with its high bit clear, marks an occupied
                                // slot whose element goes to action.z. The word is then shifted
                                // right by 8 so the next slot's byte comes down.
                                if ((255 & word) < 128) {
                                    action.z(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the final group scans fewer than 8 slots, so this break ends
                            // the loop right after it. The group == lastGroup check below ends the
                            // loop when the final group was skipped.
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.a;
            case 15:
                RegexPattern regex = (RegexPattern) this.first;
                CharSequence input = (CharSequence) this.second;
                Matcher matcher = regex.h.matcher(input);
                // Searches from index 0 and returns null when nothing matches. A TokenMatch keeps
                // the matcher together with the input it ran over.
                return !matcher.find(0) ? null : new TokenMatch(matcher, input);
            case 16:
                EditorState selectionManager = (EditorState) this.first;
                long selectionSize = ((PackedSize) ((MutableState) this.second).getValue()).a;
                // packed NaN coordinates: an unspecified offset
                long offset = 9205357640488583168L;
                // With no selection, or with no handle being dragged, the unspecified offset is
                // returned.
                z23 selection = selectionManager.f();
                if (selection != null) {
                    CursorType handle = selectionManager.e();
                    // The handle's ordinal is mapped through g43's switch table. 1 takes the
                    // position for selection.a and 2 takes it for selection.b. 3 is rejected as a
                    // cursor, and any other value calls bt0.f() and returns null.
                    int handleIndex = handle == null ? -1 : g43.$SwitchMap$unnamed$m41[handle.ordinal()];
                    if (handleIndex != -1) {
                        if (handleIndex == 1) {
                            offset = zj1.J(selectionManager, selectionSize, selection.a);
                        } else if (handleIndex == 2) {
                            offset = zj1.J(selectionManager, selectionSize, selection.b);
                        } else if (handleIndex == 3) {
                            bt0.q("SelectionContainer does not support cursor");
                            return null;
                        } else {
                            bt0.f();
                            return null;
                        }
                    }
                }
                return new Offset(offset);
            case 17:
                ((Function1) this.first).l((u20) this.second);
                return Unit.a;
            case 18:
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String text = classification.getText();
                // The request code is the text's hashCode, or 0 for null text, so PendingIntents
                // for different texts are usually kept apart.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
                // From API 34 the intent is sent with ActivityOptions passed through x53.b, and a
                // cancelled intent is only logged. On older releases a cancellation is rethrown as
                // an unchecked throw.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(x53.b(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw rethrow(e);
                    }
                }
                return Unit.a;
            case 19:
                CoroutineScopeProvider launchScope = (CoroutineScopeProvider) this.first;
                Function1 callback = (Function1) this.second;
                // UNDISPATCHED, as kotlinx defines it, starts the coroutine on the calling thread
                // and runs it up to its first suspension before returning.
                Launchers.G(launchScope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new xg(22, null, callback), 1);
                return Unit.a;
            case 20:
                TextFieldSelectionManager textFieldManager = (TextFieldSelectionManager) this.first;
                long fieldSize = ((PackedSize) ((MutableState) this.second).getValue()).a;
                // packed NaN coordinates: an unspecified offset
                long fieldOffset = 9205357640488583168L;
                // The offset stays unspecified unless a drag position exists, the text is
                // non-empty and a handle is being dragged.
                Offset dragOffset = textFieldManager.i();
                if (dragOffset != null) {
                    long dragPoint = dragOffset.a;
                    StyledText fieldText = textFieldManager.m();
                    if (fieldText != null && fieldText.i.length() != 0) {
                        CursorType fieldHandle = (CursorType) textFieldManager.r.getValue();
                        int fieldHandleIndex = fieldHandle == null ? -1 : il3.$SwitchMap$unnamed$m41[fieldHandle.ordinal()];
                        if (fieldHandleIndex != -1) {
                            long packedIndex;
                            // Handles 1 and 2 take the high 32 bits of the packed range n().b, and
                            // handle 3 takes the low 32. For a range packed as (4 << 32) | 9, that
                            // gives index 4 or index 9.
                            if (fieldHandleIndex != 1 && fieldHandleIndex != 2) {
                                if (fieldHandleIndex != 3) {
                                    bt0.f();
                                    return null;
                                }
                                long range = textFieldManager.n().b;
                                int c = TextRange.c;
                                packedIndex = range & 0xffffffffL;
                            } else {
                                long range = textFieldManager.n().b;
                                int c = TextRange.c;
                                packedIndex = range >> 32;
                            }
                            int originalIndex = (int) packedIndex;
                            LegacyTextFieldState fieldState = textFieldManager.d;
                            if (fieldState != null) {
                                LayoutResultProxy layoutResult = fieldState.d();
                                if (layoutResult != null) {
                                    LegacyTextFieldState currentState = textFieldManager.d;
                                    if (currentState != null) {
                                        StyledText untransformedText = currentState.a.a;
                                        if (untransformedText != null) {
                                            // The range index is mapped through b.r and passed
                                            // with 0 and the untransformed text length to f34.D.
                                            // The result picks the layout line that is measured
                                            // below.
                                            int transformedIndex = f34.D(textFieldManager.b.r(originalIndex), 0, untransformedText.i.length());
                                            // The drag x is the high 32 bits of the packed
                                            // position from layoutResult.d, read back as float
                                            // bits.
                                            float dragX = Float.intBitsToFloat((int) (layoutResult.d(dragPoint) >> 32));
                                            TextLayoutResult paragraphs = layoutResult.a;
                                            ParagraphLayout lines = paragraphs.b;
                                            int line = lines.d(transformedIndex);
                                            float lineLeft = paragraphs.e(line);
                                            float lineRight = paragraphs.f(line);
                                            // The line's left and right are passed in min/max
                                            // order, so the lower bound comes first even when
                                            // right is less than left.
                                            float clampedX = f34.C(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The offset is filled in only when the field size is
                                            // zero, or when the drag lies within half the width of
                                            // clampedX. The width is the high 32 bits of
                                            // fieldSize, divided as an integer. For width 100, a
                                            // line spanning 0..120 and dragX 180, clampedX is 120
                                            // and the distance is 60 > 50, so the offset stays
                                            // unspecified.
                                            if (PackedSize.a(fieldSize, 0L) || !(Math.abs(dragX - clampedX) > (int) (fieldSize >> 32) / 2)) {
                                                float lineTop = lines.f(line);
                                                // y is halfway between lineTop and lines.b(line), so
                                                // 10 and 30 give 20. The x float bits go into the
                                                // high 32 bits and the y bits into the low 32.
                                                float centerY = (lines.b(line) - lineTop) / 2.0F + lineTop;
                                                fieldOffset = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(fieldOffset);
            case 21:
                AnnotatedRange linkHolder = (AnnotatedRange) this.first;
                de uriHandler = (de) this.second;
                // A LinkSpan or a ClickableLinkAnnotation hands the click to its listener c when
                // one is set. Only a LinkSpan without a listener falls back to opening its a
                // through uriHandler. Other annotation types do nothing.
                StyledLink annotation = (StyledLink) linkHolder.a;
                if (annotation instanceof LinkSpan) {
                    eu1 listener = ((LinkSpan) annotation).c;
                    if (listener != null) {
                        listener.a(annotation);
                    } else {
                        try {
                            uriHandler.a(((LinkSpan) annotation).a);
                        } catch (IllegalArgumentException e) {
                            // a target that cannot be opened is ignored
                        }
                    }
                } else if (annotation instanceof ClickableLinkAnnotation) {
                    eu1 listener = ((ClickableLinkAnnotation) annotation).c;
                    if (listener != null) {
                        listener.a(annotation);
                    }
                }
                return Unit.a;
            case 22:
                ToastState disposable = (ToastState) this.first;
                Function0 onRelease = (Function0) this.second;
                // e.a() runs every time, and onRelease runs only while d is false.
                disposable.e.a();
                if (!disposable.d) {
                    onRelease.a();
                }
                return Unit.a;
            case 23:
                ((MutableState) this.second).setValue(((StackRecord) this.first).name);
                ((MutableState) this.third).setValue(Boolean.TRUE);
                return Unit.a;
            case 24:
                // My apps' install or update click: the store's install of the row's app id (its newest release), the
                // handler's per-package call, as the updates rows' update (InstallManager.install).
                ((NostrUiState) this.second).callbacks.invoke(((AppRelease) this.third).appId);
                return Unit.a;
            // Every kind above 24 or below 0 lands here and navigates with the entry's author and
            // identifier.
            default:
                Function2 navigate = (Function2) this.first;
                AppEntry entry = (AppEntry) this.second;
                navigate.i(entry.author, entry.identifier);
                return Unit.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the checked exception escapes as it is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
