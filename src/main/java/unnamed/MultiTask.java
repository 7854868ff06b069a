/*
 * Bundles 24 numbered actions and a default action into one Function0. invoke() picks a branch by
 * the kind fixed at construction and casts the three captured values, first, middle and second, to
 * the types that branch expects. Most branches update UI state, call a callback, write to the
 * clipboard or start a coroutine, and then return Unit. A few branches return a computed value
 * instead: a rectangle, an ItemSpec, a LazyItemProvider, a PageResult or Boolean.TRUE. The largest
 * branch merges a list of catalog entries for one app with the stored apps row and upserts the
 * result into SQLite; another branch upserts a profile's trust value. Any throwable from a branch
 * is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt;

import dev.welsalio.app.MainActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiTask implements Function0 {
    /**
     * Chooses the branch in invoke. Values 0 to 23 each have their own case, and every other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Read as obj3 in invoke. Its type depends on kind: for example, CatalogClient in kind 1 and
     * PrefsStore in kinds 2 and 4.
     */
    public final Object middle;
    /**
     * Read as obj4 in invoke, the leading operand of each branch: for example, TokenHolder in kind
     * 0 and ListingSink in kinds 14 and 15.
     */
    public final Object first;
    /**
     * Read as obj2 in invoke: for example, the MutableState that shows or hides something in kinds
     * 0, 4 and 6, or the entry list in kind 15.
     */
    public final Object second;

    /**
     * The arguments are stored as first, middle and second, so invoke sees obj as obj4, obj2 as
     * obj3 and obj3 as obj2. Passing them in an order that does not match the casts of the chosen
     * kind fails with ClassCastException only when invoke runs, not here.
     */
    public MultiTask(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.middle = obj2;
        this.second = obj3;
    }

    /**
     * Runs the branch selected by kind. No branch keeps state between calls, so each call
     * recomputes everything from the three captured values and from whatever they currently hold.
     */
    @Override
    public final Object invoke() {
        // The whole switch sits inside this try, so a throwable from any branch, checked or not,
        // reaches sneakyThrow.
        try {
            // The result of the branches that produce nothing. Kinds 7, 8, 16, 17, 20 and 21
            // return other values.
            Unit unit = Unit.a;
            Object obj2 = this.second;
            Object obj3 = this.middle;
            int i = this.kind;
            Object obj4 = this.first;
            switch (i) {
                case 0: {
                    TokenHolder tokenHolder = (TokenHolder) obj4;
                    Function0 function0 = (Function0) obj3;
                    MutableState shownState = (MutableState) obj2;
                    // Exactly one of the two effects happens: without a token the callback runs,
                    // and with a token the shown state becomes true.
                    if (tokenHolder.token == null) {
                        function0.a();
                    } else {
                        shownState.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 1: {
                    CatalogClient repository = (CatalogClient) obj3;
                    // The repository and the string in obj2 are captured in a new JobRestarter,
                    // which is handed to Launchers.G together with the scope from obj4.
                    Launchers.G((CoroutineScopeProvider) obj4, null, null, new JobRestarter(repository, (String) obj2, null, 5), 3);
                    return unit;
                }
                case 2: {
                    Function2 function2 = (Function2) obj4;
                    PrefsStore prefsStore = (PrefsStore) obj3;
                    State settingsState = (MutableState) obj2;
                    // The argument order is the stored preference value first, then the current
                    // string in the state. The preference is read again on every call.
                    function2.i(prefsStore.get(), (String) settingsState.getValue());
                    return unit;
                }
                case 3: {
                    Function2 function2 = (Function2) obj4;
                    State firstState = (MutableState) obj2;
                    State secondState = (MutableState) obj3;
                    // The value from obj2 (second) comes before the value from obj3 (middle). With
                    // the four-argument constructor that takes two states, this means state first
                    // and state2 second.
                    function2.i((String) firstState.getValue(), (String) secondState.getValue());
                    return unit;
                }
                case 4: {
                    Choice choice = (Choice) obj4;
                    PrefsStore prefsStore2 = (PrefsStore) obj3;
                    MutableState shownState = (MutableState) obj2;
                    // The chosen value is stored before the shown state is cleared, so whatever
                    // reacts to the hide already sees the new preference.
                    prefsStore2.set(choice.value);
                    shownState.setValue(Boolean.FALSE);
                    return unit;
                }
                case 5: {
                    DisposableHandle releasable = (DisposableHandle) obj4;
                    Slots slots = (Slots) obj3;
                    Slot slot = (Slot) obj2;
                    // The handle is released before the counter changes, whichever slot the
                    // counter currently points at.
                    releasable.release();
                    AtomicInteger atomicInteger = (SlotCounter) slots.counter;
                    int slotIndex = slot.index;
                    // Decrement only while the slot bits (27..30) still point at this slot.
                    while (true) {
                        int current = atomicInteger.get();
                        // Example: with slotIndex 3 and current = (3 << 27) | 5 = 402653189, the
                        // new value is 402653188. If bits 27..30 hold 2 instead, compareAndSet
                        // writes the same value back and succeeds. The loop therefore repeats only
                        // when another thread changed the counter between get and compareAndSet.
                        if (atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == slotIndex ? current - 1 : current)) {
                            return unit;
                        }
                    }
                }
                case 6: {
                    PendingAction gate = (PendingAction) obj4;
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) obj3;
                    MutableState shownState = (MutableState) obj2;
                    // When the gate is closed, nothing is launched and the shown state is left as
                    // it was.
                    if (gate.isOpen()) {
                        Launchers.G(scope, null, null, new MultiStepSuspendBlock(0, null, gate), 3);
                        shownState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 7: {
                    ow node = (ow) obj4;
                    // When ow.M0 yields null, the branch returns null without reading the
                    // container.
                    FloatRect targetRect = ow.M0(node, (NodeCoordinator) obj3, (r8) obj2);
                    FloatRect result;
                    if (targetRect != null) {
                        pc0 container = node.v;
                        // The check compares the container's field C against -1L with
                        // PackedSize.a. It runs before the container is used to shift the
                        // rectangle.
                        if (PackedSize.a(container.C, -1L)) {
                            id1.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flipping both sign bits negates the two packed offset components.
                        result = targetRect.j(container.Q0(targetRect, container.N0(), 0L) ^ 0x8000000080000000L);
                    } else {
                        result = null;
                    }
                    return result;
                }
                case 8: {
                    Host host = (Host) obj4;
                    ItemSource source = (ItemSource) obj3;
                    Query query = (Query) obj2;
                    m9 owner = host.owner;
                    // getClass() throws NullPointerException when host.owner is null, before the
                    // item list is fetched.
                    owner.getClass();
                    // The items are fetched fresh on each call, so the lookup by query key sees
                    // the source's current contents.
                    List items = source.items();
                    return owner.r(query.info.key, items);
                }
                case 9: {
                    pc0 node = (pc0) obj4;
                    ms3 resultRef = (ms3) obj3;
                    rw coordinates = (rw) obj2;
                    // The queued requests live in node.A. The loop below processes them from the
                    // end of its vector toward the front.
                    hw requests = node.A;
                    while (true) {
                        ItemVector vector = requests.a;
                        int size = vector.j;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            bt0.j("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        // The request at index size - 1, the last one in the vector, is inspected
                        // first. The supplier of its bounds is evaluated on each pass.
                        FloatRect bounds = (FloatRect) ((BoundsRequest) vector.h[size]).bounds.a();
                        // A request whose bounds are null, or pass pc0.O0, goes on to be
                        // completed. The first request whose bounds fail pc0.O0 stops the loop,
                        // and it stays queued along with every request before it.
                        if (bounds == null ? false : !pc0.O0(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        // requests.a is read again and l is called with vector2.j - 1. The
                        // continuation of the element that comes back receives unit through g.
                        ItemVector vector2 = requests.a;
                        ((BoundsRequest) vector2.l(vector2.j - 1)).continuation.g(unit);
                    }
                    // Flag B is cleared only when focused bounds exist and pass pc0.O0. Otherwise
                    // it stays set and is checked again on the next call.
                    if (node.B) {
                        FloatRect focusedBounds = (FloatRect) node.z.a();
                        if (focusedBounds != null && pc0.O0(node, focusedBounds, 0L, 0L, 3)) {
                            node.B = false;
                        }
                    }
                    // The result is stored in resultRef.e only after the request queue has been
                    // processed.
                    resultRef.e = pc0.M0(node, coordinates, 0L);
                    return unit;
                }
                case 10: {
                    Composer composer = (Composer) obj4;
                    k30 context = (k30) obj3;
                    z83 node = (z83) obj2;
                    ca0 composerState = composer.M;
                    k30 previousContext = composerState.b;
                    try {
                        // Each field swapped in here (context, node, the nulled o and v, and e set
                        // to false) is restored in its own finally block, innermost first. The
                        // composer therefore gets its previous values back even when the inner
                        // body throws.
                        composerState.b = context;
                        z83 previousNode = composer.G;
                        int[] previousArray = composer.o;
                        v42 previousSnapshot = composer.v;
                        composer.o = null;
                        composer.v = null;
                        try {
                            composer.G = node;
                            boolean previousFlag = composerState.e;
                            try {
                                composerState.e = false;
                                throw null;
                            } finally {
                                composerState.e = previousFlag;
                            }
                        } finally {
                            composer.G = previousNode;
                            composer.o = previousArray;
                            composer.v = previousSnapshot;
                        }
                    } finally {
                        composerState.b = previousContext;
                    }
                }
                case 11: {
                    Function1 function1 = (Function1) obj4;
                    String str = (String) obj3;
                    InstallActions installActions = (InstallActions) obj2;
                    // The string goes to function1 before onDismissError runs, so that callback
                    // runs after the string has been handed over.
                    function1.l(str);
                    installActions.onDismissError.a();
                    return unit;
                }
                case 12: {
                    Context context = (Context) obj4;
                    AppRelease appRelease = (AppRelease) obj3;
                    String str2 = (String) obj2;
                    // getSystemService can return null for this class. In that case nothing is
                    // copied and the branch still returns normally.
                    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        // The clip's label is the app name and its text is str2.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(appRelease.appName, str2));
                    }
                    return unit;
                }
                case 13: {
                    InstallManager installManager = (InstallManager) obj4;
                    String str3 = (String) obj3;
                    String str4 = (String) obj2;
                    ClipboardManager clipboardManager2 = installManager.app.getSystemService(ClipboardManager.class);
                    if (clipboardManager2 != null) {
                        // The label comes from getDisplayName(str3) and the copied text is str4.
                        clipboardManager2.setPrimaryClip(ClipData.newPlainText(installManager.getDisplayName(str3), str4));
                    }
                    return unit;
                }
                case 14: {
                    ListingSink listingSink = (ListingSink) obj4;
                    String str5 = (String) obj3;
                    String str6 = (String) obj2;
                    Set set = ProfileQueries.KEYS;
                    SqlConnection connection = listingSink.database.connection;
                    // These getClass() calls throw NullPointerException when the connection or
                    // str6 is null, before anything is queried.
                    connection.getClass();
                    str6.getClass();
                    // Stored metadata is reused when the profile exists and its i component is
                    // non-null, so other keys survive. For example, {"k":1} with str6 "v" becomes
                    // {"k":1,"trust":"v"}.
                    Pair findProfile = ProfileQueries.findProfile(connection, str5);
                    JSONObject jSONObject;
                    if (findProfile == null || (jSONObject = (JSONObject) findProfile.i) == null) {
                        jSONObject = new JSONObject();
                    }
                    jSONObject.put("trust", str6);
                    // A new row gets updated_at 0 and a NULL name and picture_url. On a pubkey
                    // conflict only metadata is replaced, so the stored name, picture and
                    // timestamp stay as they are.
                    SqliteStatement prepare = connection.b("INSERT INTO profiles (pubkey, updated_at, name, picture_url, metadata)\nVALUES (?, 0, NULL, NULL, ?)\nON CONFLICT(pubkey) DO UPDATE SET metadata = excluded.metadata");
                    try {
                        // The pubkey hex is turned into bytes for position 1, and the JSON text
                        // goes to position 2, matching the order of the two placeholders.
                        prepare.M(SharedUtils.hexStringToBytes(str5), 1);
                        String jSONObject2 = jSONObject.toString();
                        jSONObject2.getClass();
                        prepare.b(2, jSONObject2);
                        prepare.l();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            rv.t(prepare, e);
                        }
                    }
                    rv.t(prepare, null);
                    return unit;
                }
                case 15: {
                    ListingSink listingSink2 = (ListingSink) obj4;
                    String str7 = (String) obj3;
                    ArrayList list = (ArrayList) obj2;
                    Set set2 = ChainUtils.KEYS;
                    Database database = listingSink2.database;
                    CatalogInfo catalog = listingSink2.catalog;
                    DeviceInfo device = listingSink2.device;
                    long timestamp = listingSink2.timestamp;
                    database.getClass();
                    // The catalog id is used both for the lookup of the existing row and for the
                    // insert.
                    long j = catalog.id;
                    str7.getClass();
                    SqlConnection connection2 = database.connection;

                    // App event (kind 32267).
                    Object obj = null;
                    // Only the first matching entry is used, and any later entries of the same
                    // kind are ignored.
                    for (int index = 0; index < list.size(); index++) {
                        Object candidate = list.get(index);
                        if (((Entry) candidate).kind == 32267) {
                            obj = candidate;
                            break;
                        }
                    }
                    Entry entry = (Entry) obj;

                    // Release events (kind 30063), preferring the main channel.
                    ArrayList releases = new ArrayList<>();
                    for (int index = 0; index < list.size(); index++) {
                        Object candidate = list.get(index);
                        if (((Entry) candidate).kind == 30063) {
                            releases.add(candidate);
                        }
                    }
                    // The first release passing the c tag test wins. Otherwise ListUtils.C0 is applied
                    // to all releases, and that list may be empty.
                    Object mainRelease = null;
                    for (int index = 0; index < releases.size(); index++) {
                        Object candidate = releases.get(index);
                        Entry release = (Entry) candidate;
                        String tag = release.getTag("c");
                        // A release passes if its c tag is missing, if the tag passes we3.Q, or if
                        // ih1.r matches the tag against "main".
                        if (tag == null || we3.Q(tag) || ih1.r(release.getTag("c"), "main")) {
                            mainRelease = candidate;
                            break;
                        }
                    }
                    Entry entry2 = (Entry) mainRelease;
                    if (entry2 == null) {
                        entry2 = (Entry) ListUtils.C0(releases);
                    }

                    // APK assets (kind 3063) for this app that the device can run.
                    ArrayList arrayList2 = new ArrayList<>();
                    // Every entry in the list is checked, and an entry is kept only when it passes
                    // all the filters below.
                    int eventCount = list.size();
                    nextAsset:
                    for (int index = 0; index < eventCount; index++) {
                        Object next2 = list.get(index);
                        Entry entry3 = (Entry) next2;
                        // All three conditions must hold: the kind, the i tag checked with ih1.r
                        // against str7, and the m tag checked with ih1.r against the APK MIME
                        // type.
                        if (entry3.kind == 3063 && ih1.r(entry3.getTag("i"), str7)
                                && ih1.r(entry3.getTag("m"), "application/vnd.android.package-archive")) {
                            ArrayList tagList = entry3.getTagList("f");
                            ArrayList arrayList3 = new ArrayList<>();
                            for (int k = 0; k < tagList.size(); k++) {
                                Object str8 = tagList.get(k);
                                // Only f tags accepted by df3.E with the "android-" prefix
                                // argument are taken into account.
                                if (df3.E((String) str8, "android-", false)) {
                                    arrayList3.add(str8);
                                }
                            }
                            // An asset with no such f tags has no ABI restriction. Otherwise it is
                            // kept only if device.supportedAbis() contains at least one of them.
                            // Running out of tags without a match moves on to the next entry
                            // through continue nextAsset.
                            if (!arrayList3.isEmpty()) {
                                if (arrayList3.isEmpty()) {
                                    continue;
                                }
                                int platformCount = arrayList3.size();
                                int k = 0;
                                String abi;
                                do {
                                    if (k >= platformCount) {
                                        continue nextAsset;
                                    }
                                    abi = (String) arrayList3.get(k);
                                    k++;
                                } while (!device.supportedAbis().contains(abi));
                            }
                            String tag2 = entry3.getTag("min_platform_version");
                            Integer parseInt;
                            if (tag2 != null) {
                                // df3.F(10, tag2) yields an Integer or null. Null, like a missing
                                // tag, means no minimum applies.
                                parseInt = df3.F(10, tag2);
                            } else {
                                parseInt = null;
                            }
                            // Example: a minimum of 26 keeps the asset on a device with sdkInt 34
                            // and drops it on a device with sdkInt 24.
                            if (parseInt == null || device.sdkInt >= parseInt.intValue()) {
                                arrayList2.add(next2);
                            }
                        }
                    }

                    // Highest version_code wins, ties broken by event id.
                    Iterator it4 = arrayList2.iterator();
                    Object best;
                    if (!it4.hasNext()) {
                        best = null;
                    } else {
                        best = it4.next();
                        // The scan is a single linear pass. The first filtered asset is the
                        // starting best, and each later asset is compared against the current
                        // best.
                        while (it4.hasNext()) {
                            Object next3 = it4.next();
                            Comparable nextVersion = -1L;
                            Entry entry5 = (Entry) best;
                            String tag3 = entry5.getTag("version_code");
                            Comparable bestVersion;
                            // A missing version_code, or one for which df3.G gives null, counts as
                            // -1. Any version that df3.G yields, which is compared as a
                            // Comparable, therefore beats it.
                            if (tag3 == null || (bestVersion = df3.G(tag3)) == null) {
                                bestVersion = nextVersion;
                            }
                            Entry nextEntry = (Entry) next3;
                            String tag4 = nextEntry.getTag("version_code");
                            if (tag4 != null) {
                                Comparable parsed = df3.G(tag4);
                                if (parsed != null) {
                                    nextVersion = parsed;
                                }
                            }
                            int compareTo = bestVersion.compareTo(nextVersion);
                            if (compareTo == 0) {
                                // The challenger replaces the best only when its version is
                                // higher, or the versions are equal and its id sorts higher.
                                // Example: versions 5 then 7 selects 7. A complete tie keeps the
                                // earlier asset.
                                compareTo = ((Comparable) entry5.id).compareTo((Object) nextEntry.id);
                            }
                            if (compareTo < 0) {
                                best = next3;
                            }
                        }
                    }
                    Entry entry6 = (Entry) best;
                    // When there is no app entry, no release and no fitting asset, nothing is read
                    // or written and the branch returns Unit.
                    if (entry != null || entry2 != null || entry6 != null) {
                        // Reads the existing row for this catalog and app so that fields missing
                        // from the new entries can fall back to the stored values.
                        SqliteStatement prepare2 = connection2.b("SELECT certificate_hash, app_event_created_at, event_pubkey, name, summary, repository,\n    version, version_code, channel, metadata\nFROM apps WHERE catalog_id = ? AND app_id = ?");
                        AppRow appRow;
                        try {
                            prepare2.q(j, 1);
                            prepare2.b(2, str7);
                            // With no matching row, appRow stays null and the later fallbacks use
                            // their literal defaults ("", "main" or 0).
                            if (prepare2.l()) {
                                String rowCertificateHash = StatementExt.getBlobAsHex(prepare2, 0);
                                long rowCreatedAt = prepare2.getLong(1);
                                byte[] blob = prepare2.getBlob(2);
                                blob.getClass();
                                // Each byte becomes two lowercase hex digits, the high nibble
                                // first. For example, 0x3F (63) becomes "3f", so the capacity is
                                // twice the blob length.
                                StringBuilder builder = new StringBuilder(blob.length * 2);
                                for (byte b : blob) {
                                    builder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                                    builder.append("0123456789abcdef".charAt(b & 0xf));
                                }
                                String rowEventPubkey = builder.toString();
                                String rowName = prepare2.d(3);
                                String rowSummary = prepare2.d(4);
                                // isNull is checked first so that a NULL repository column becomes
                                // a Java null.
                                String rowRepository = prepare2.isNull(5) ? null : prepare2.d(5);
                                String rowVersion = prepare2.d(6);
                                long rowVersionCode = prepare2.getLong(7);
                                String rowChannel = StatementExt.getNullableString(prepare2, 8);
                                String rowMetadata = prepare2.d(9);
                                appRow = new AppRow(rowCertificateHash, rowCreatedAt, rowEventPubkey, rowName, rowSummary, rowRepository, rowVersion, rowVersionCode, rowChannel, rowMetadata);
                            } else {
                                appRow = null;
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                rv.t(prepare2, e);
                            }
                        }
                        rv.t(prepare2, null);

                        // Certificate hash from the asset, only if it is 64 lowercase hex chars.
                        String tag5;
                        // Leaving through break validHash keeps the asset's tag. Leaving through
                        // break invalidHash, or falling out of the inner block, sets tag5 to null.
                        validHash:
                        {
                            invalidHash:
                            {
                                if (entry6 != null) {
                                    tag5 = entry6.getTag("apk_certificate_hash");
                                    // The hash must be exactly 64 characters, each in 0-9 or a-f.
                                    // Any uppercase hex letter rejects it.
                                    if (tag5 != null && tag5.length() == 64) {
                                        for (int k = 0; k < tag5.length(); k++) {
                                            char ch = tag5.charAt(k);
                                            if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f')) {
                                                break invalidHash;
                                            }
                                        }
                                        break validHash;
                                    }
                                }
                            }
                            tag5 = null;
                        }
                        String certificateHash;
                        // The asset's valid hash is preferred, and the stored certificate hash is
                        // the fallback. If both are missing, the hash stays null.
                        if (tag5 == null) {
                            certificateHash = appRow != null ? appRow.certificateHash : null;
                        } else {
                            certificateHash = tag5;
                        }
                        String str9;
                        // The pubkey comes from the app entry first, then the stored row, then the
                        // release, then the asset. A present entry or row is used even if its own
                        // value is null.
                        if (entry != null) {
                            str9 = entry.value;
                        } else if (appRow != null) {
                            str9 = appRow.eventPubkey;
                        } else {
                            str9 = entry2 != null ? entry2.value : null;
                            if (str9 == null) {
                                str9 = entry6 != null ? entry6.value : null;
                                if (str9 == null) {
                                    // With no pubkey from any of the four sources, the branch ends
                                    // without writing anything.
                                    return unit;
                                }
                            }
                        }
                        // A pubkey that is not 64 lowercase hex characters ends the branch with
                        // nothing written.
                        if (str9.length() == 64) {
                            for (int k = 0; k < str9.length(); k++) {
                                char ch = str9.charAt(k);
                                if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f')) {
                                    return unit;
                                }
                            }
                            String metadataJson;
                            // The metadata starts from the stored JSON, or "{}", so keys not set
                            // below keep their previous values.
                            if (appRow == null || (metadataJson = appRow.metadata) == null) {
                                metadataJson = "{}";
                            }
                            JSONObject jSONObject3 = new JSONObject(metadataJson);
                            // The app entry's fields overwrite stored metadata. An absent icon,
                            // url or license becomes "" rather than being left out, so it clears
                            // any older value.
                            if (entry != null) {
                                jSONObject3.put("description", entry.content);
                                String tag6 = entry.getTag("icon");
                                if (tag6 == null) {
                                    tag6 = "";
                                }
                                jSONObject3.put("icon", tag6);
                                String tag7 = entry.getTag("url");
                                if (tag7 == null) {
                                    tag7 = "";
                                }
                                jSONObject3.put("url", tag7);
                                String tag8 = entry.getTag("license");
                                if (tag8 == null) {
                                    tag8 = "";
                                }
                                jSONObject3.put("license", tag8);
                                // Every image tag is copied, in the entry's order.
                                jSONObject3.put("image", new JSONArray(entry.getTagList("image")));
                                ArrayList rawTags = entry.getTagList("t");
                                ArrayList trimmedTags = new ArrayList<>(CollectionUtils.x(rawTags, 10));
                                for (int k = 0; k < rawTags.size(); k++) {
                                    // Locale.ROOT makes the lowercasing independent of the device
                                    // locale. Under a Turkish default locale, "I" would otherwise
                                    // become a dotless ı.
                                    String normalized = we3.k0((String) rawTags.get(k)).toString().toLowerCase(Locale.ROOT);
                                    normalized.getClass();
                                    trimmedTags.add(normalized);
                                }
                                ArrayList nonEmptyTags = new ArrayList<>();
                                for (int k = 0; k < trimmedTags.size(); k++) {
                                    Object tag = trimmedTags.get(k);
                                    // Tags that are empty after normalization are dropped before
                                    // the list is stored.
                                    if (((String) tag).length() > 0) {
                                        nonEmptyTags.add(tag);
                                    }
                                }
                                // The non-empty tags pass through ListUtils.w0 before being stored
                                // under "tag".
                                jSONObject3.put("tag", new JSONArray(ListUtils.w0(nonEmptyTags)));
                                jSONObject3.put("app_event_id", entry.id);
                            }
                            // The release's id, creation time and content are stored only when a
                            // release was selected. Otherwise the stored values remain.
                            if (entry2 != null) {
                                jSONObject3.put("release_event_id", entry2.id);
                                jSONObject3.put("release_created_at", entry2.createdAt);
                                jSONObject3.put("release_notes", entry2.content);
                            }
                            if (entry6 != null) {
                                jSONObject3.put("asset_event_id", entry6.id);
                                String tag9 = entry6.getTag("url");
                                // The first url tag becomes download_url and all url tags become
                                // download_urls. Without a url tag, neither key is touched.
                                if (tag9 != null) {
                                    jSONObject3.put("download_url", tag9);
                                    jSONObject3.put("download_urls", new JSONArray(entry6.getTagList("url")));
                                }
                                String tag10 = entry6.getTag("x");
                                if (tag10 != null) {
                                    // An x tag that satisfies we3.Q is treated as absent and not
                                    // written.
                                    if (we3.Q(tag10)) {
                                        tag10 = null;
                                    }
                                    if (tag10 != null) {
                                        jSONObject3.put("apk_hash", tag10);
                                    }
                                }
                                String tag11 = entry6.getTag("filename");
                                if (tag11 != null) {
                                    jSONObject3.put("filename", tag11);
                                }
                                String tag12 = entry6.getTag("m");
                                if (tag12 != null) {
                                    jSONObject3.put("mime", tag12);
                                }
                                String tag13 = entry6.getTag("size");
                                if (tag13 != null) {
                                    // The size is written only when df3.G yields a value above
                                    // zero. For example, "0" or a negative number leaves any
                                    // stored size in place.
                                    Number size = df3.G(tag13);
                                    if (size != null) {
                                        if (size.longValue() <= 0L) {
                                            size = null;
                                        }
                                        if (size != null) {
                                            jSONObject3.put("size", size.longValue());
                                        }
                                    }
                                }
                                // Ancestors are stored only when the asset carries its own valid
                                // hash. Falling back to the stored certificate hash does not
                                // trigger this block.
                                if (tag5 != null) {
                                    // LinkedHashSet drops repeated ancestors and keeps them in
                                    // first-seen order. For example, [A, B, A] becomes [A, B].
                                    AbstractCollection linkedHashSet = new LinkedHashSet<>();
                                    ArrayList ancestors = entry6.getTagList("apk_certificate_ancestor");
                                    nextAncestor:
                                    for (int k = 0; k < ancestors.size(); k++) {
                                        String str10 = (String) ancestors.get(k);
                                        str10.getClass();
                                        // Each ancestor must be 64 lowercase hex characters and
                                        // differ from the asset's own hash. Failing ancestors are
                                        // skipped through continue nextAncestor.
                                        if (str10.length() == 64) {
                                            for (int m = 0; m < str10.length(); m++) {
                                                char ch = str10.charAt(m);
                                                if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f')) {
                                                    continue nextAncestor;
                                                }
                                            }
                                            if (!str10.equals(tag5)) {
                                                linkedHashSet.add(str10);
                                            }
                                        }
                                    }
                                    // The ancestor list is written even when it is empty,
                                    // replacing any stored list.
                                    jSONObject3.put("apk_certificate_ancestor", new JSONArray(ListUtils.X0(linkedHashSet)));
                                }
                            }
                            String tag14;
                            resolveVersion:
                            {
                                // The version comes from the asset's version tag, then the stored
                                // version, then the release's version tag. If all of these are
                                // absent or rejected by we3.Q, it is "".
                                if (entry6 != null) {
                                    tag14 = entry6.getTag("version");
                                    if (tag14 != null) {
                                        if (we3.Q(tag14)) {
                                            tag14 = null;
                                        }
                                        if (tag14 != null) {
                                            break resolveVersion;
                                        }
                                    }
                                }
                                if (appRow == null || (tag14 = appRow.version) == null || we3.Q(tag14)) {
                                    tag14 = null;
                                }
                                if (tag14 == null) {
                                    if (entry2 == null || (tag14 = entry2.getTag("version")) == null || we3.Q(tag14)) {
                                        tag14 = null;
                                    }
                                    if (tag14 == null) {
                                        tag14 = "";
                                    }
                                }
                            }
                            String str11;
                            // The channel comes from the selected release's c tag. When there is
                            // no release it comes from the stored channel. A missing tag, a tag
                            // that satisfies we3.Q, or a null stored value all become "main".
                            if (entry2 == null) {
                                if (appRow == null) {
                                    str11 = "main";
                                } else {
                                    str11 = appRow.channel;
                                    if (str11 == null) {
                                        str11 = "main";
                                    }
                                }
                            } else {
                                str11 = entry2.getTag("c");
                                if (str11 == null) {
                                    str11 = "main";
                                } else {
                                    if (we3.Q(str11)) {
                                        str11 = null;
                                    }
                                    if (str11 == null) {
                                        str11 = "main";
                                    }
                                }
                            }
                            // On a (catalog_id, app_id) conflict, every listed column except id,
                            // catalog_id and app_id is replaced by the new value.
                            SqliteStatement prepare3 = connection2.b("INSERT INTO apps (\n    id, catalog_id, app_id, certificate_hash, app_event_created_at, pubkey, event_pubkey,\n    name, summary, repository, version, version_code, channel, metadata\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\nON CONFLICT(catalog_id, app_id) DO UPDATE SET\n    certificate_hash = excluded.certificate_hash,\n    app_event_created_at = excluded.app_event_created_at,\n    pubkey = excluded.pubkey,\n    event_pubkey = excluded.event_pubkey,\n    name = excluded.name,\n    summary = excluded.summary,\n    repository = excluded.repository,\n    version = excluded.version,\n    version_code = excluded.version_code,\n    channel = excluded.channel,\n    metadata = excluded.metadata");
                            long handle = prepare3.h;
                            try {
                                byte[][] bArr = new byte[2][];
                                // The id value is ChainUtils.concatParts of the catalog's bytes
                                // followed by str7 encoded with Charsets.a, so it depends only on
                                // the catalog and the app.
                                bArr[0] = ChainUtils.catalogBytes(catalog);
                                byte[] bytes = str7.getBytes(Charsets.a);
                                bytes.getClass();
                                bArr[1] = bytes;
                                prepare3.M(ChainUtils.concatParts(bArr), 1);
                                prepare3.q(j, 2);
                                prepare3.b(3, str7);
                                byte[] hexStringToBytes;
                                // Hash bytes are passed for position 4 when a certificate hash
                                // exists. Otherwise the branch takes the m() and
                                // BundledSQLiteStatementKt.c(handle, 4) path instead.
                                if (certificateHash != null) {
                                    hexStringToBytes = SharedUtils.hexStringToBytes(certificateHash);
                                } else {
                                    hexStringToBytes = null;
                                }
                                if (hexStringToBytes == null) {
                                    prepare3.m();
                                    BundledSQLiteStatementKt.c(handle, 4);
                                } else {
                                    prepare3.M(hexStringToBytes, 4);
                                }
                                // The creation time comes from the app entry, then the stored row,
                                // and is otherwise 0.
                                prepare3.q(entry != null ? entry.createdAt : appRow != null ? appRow.createdAt : 0L, 5);
                                String signature;
                                byte[] hexStringToBytes2;
                                // The pubkey column is derived from ChainUtils.computeSignature
                                // over the connection, the catalog id, the certificate hash and
                                // the listing timestamp. It is handled like the hash when either
                                // the hash or the signature is null.
                                if (certificateHash != null && (signature = ChainUtils.computeSignature(connection2, catalog.id, certificateHash, timestamp)) != null) {
                                    hexStringToBytes2 = SharedUtils.hexStringToBytes(signature);
                                } else {
                                    hexStringToBytes2 = null;
                                }
                                if (hexStringToBytes2 == null) {
                                    prepare3.m();
                                    BundledSQLiteStatementKt.c(handle, 6);
                                } else {
                                    prepare3.M(hexStringToBytes2, 6);
                                }
                                // str9 already passed the 64-character lowercase hex check above,
                                // so this conversion receives a checked string.
                                prepare3.M(SharedUtils.hexStringToBytes(str9), 7);
                                String tag15;
                                resolveName:
                                {
                                    // The name comes from the app entry's name tag unless it is
                                    // missing or satisfies we3.Q. Otherwise it is the stored name,
                                    // or "" when there is no row.
                                    if (entry != null) {
                                        tag15 = entry.getTag("name");
                                        if (tag15 != null) {
                                            if (we3.Q(tag15)) {
                                                tag15 = null;
                                            }
                                            if (tag15 != null) {
                                                break resolveName;
                                            }
                                        }
                                    }
                                    if (appRow != null) {
                                        tag15 = appRow.name;
                                    } else {
                                        tag15 = "";
                                    }
                                }
                                prepare3.b(8, tag15);
                                String tag16;
                                // When an app entry exists, its summary tag, or "", is used, and
                                // the stored summary is not consulted.
                                if (entry != null) {
                                    tag16 = entry.getTag("summary");
                                    if (tag16 == null) {
                                        tag16 = "";
                                    }
                                } else if (appRow == null) {
                                    tag16 = "";
                                } else {
                                    tag16 = appRow.summary;
                                    if (tag16 == null) {
                                        tag16 = "";
                                    }
                                }
                                prepare3.b(9, tag16);
                                // When an app entry exists, its repository tag is written even if
                                // null, replacing any stored repository.
                                StatementExt.bindNullableText(prepare3, 10, entry != null ? entry.getTag("repository") : appRow != null ? appRow.repository : null);
                                prepare3.b(11, tag14);
                                String versionCodeTag;
                                Long versionCode;
                                long longValue;
                                // The version code comes from the chosen asset's version_code
                                // through df3.G, then the stored value, and is otherwise 0.
                                if (entry6 != null && (versionCodeTag = entry6.getTag("version_code")) != null && (versionCode = df3.G(versionCodeTag)) != null) {
                                    longValue = versionCode;
                                } else {
                                    longValue = appRow != null ? appRow.versionCode : 0L;
                                }
                                prepare3.q(longValue, 12);
                                prepare3.b(13, str11);
                                String jSONObject4 = jSONObject3.toString();
                                jSONObject4.getClass();
                                prepare3.b(14, jSONObject4);
                                prepare3.l();
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    rv.t(prepare3, e);
                                }
                            }
                            rv.t(prepare3, null);
                            // This runs only after the insert completes. A throw from the insert
                            // propagates past it, so s50.q0 is never called for a failed write.
                            ContentType[] tables = {ContentType.Apps};
                            s50.q0(database.observers, tables);
                        }
                    }
                    return unit;
                }
                case 16: {
                    State valueState = (MutableState) obj2;
                    State callbackState = (MutableState) obj4;
                    Function0 function02 = (Function0) obj3;
                    // With the three-argument constructor, valueState is its first state and
                    // callbackState its second.
                    QuadInvoker value = (QuadInvoker) valueState.getValue();
                    Function1 callback = (Function1) callbackState.getValue();
                    // function02.a() is called on every invocation, and its Number result is
                    // narrowed with intValue.
                    int count = ((Number) function02.a()).intValue();
                    return new ItemSpec(value, callback, count);
                }
                case 17: {
                    DerivedValue contentState = (DerivedValue) obj4;
                    ListState listState = (ListState) obj3;
                    ListItemScope itemScope = (ListItemScope) obj2;
                    gr1 content = (gr1) contentState.getValue();
                    IntRange range = (IntRange) listState.e.f.getValue();
                    // The key map and the provider are rebuilt on every call from the current
                    // content and the range in listState.e.f.
                    z7 keyIndexMap = new z7(range, content);
                    return new LazyItemProvider(listState, content, itemScope, keyIndexMap);
                }
                case 18: {
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) obj4;
                    MainActivity activity = (MainActivity) obj3;
                    CatalogViewModel catalogViewModel = (CatalogViewModel) obj2;
                    int flags = MainActivity.flags;
                    // The activity and the view model are captured in a DispatchSuspendLambda
                    // launched on the given scope.
                    Launchers.G(scope, null, null, new DispatchSuspendLambda(activity, catalogViewModel, null, 10), 3);
                    return unit;
                }
                case 19: {
                    MainActivity mainActivity = (MainActivity) obj4;
                    ProfileViewModel authViewModel = (ProfileViewModel) obj3;
                    Function1 navigate = (Function1) obj2;
                    int flags = MainActivity.flags;
                    // This checks the signer held by the activity's application. The view model's
                    // own application is asked again below.
                    if (mainActivity.getWelsalioApplication().getSignerProvider().getSigner() != null) {
                        MutableStateFlow signerState = authViewModel.signerState;
                        SignerAuthFlow signer = authViewModel.application.getSignerProvider().getSigner();
                        if (signer != null) {
                            Object current = signerState.getValue();
                            SignerState running = SignerState.Running;
                            // The state is set to Running before the job is launched, so another
                            // invocation while it is still Running launches nothing.
                            if (current != running) {
                                signerState.k(null, running);
                                Launchers.G(ViewModelKt.viewModelScope(authViewModel), null, null, new AuthJob(authViewModel, signer, null, 2), 3);
                            }
                        }
                    } else {
                        // Without a signer, navigation goes to the "me" route instead of starting
                        // the auth job.
                        navigate.l("me");
                    }
                    return unit;
                }
                case 20: {
                    SheetState sheetState = (SheetState) obj4;
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) obj3;
                    SheetState targetSheetState = (SheetState) obj2;
                    // The target sheet's job is launched only when the l check on the Expanded
                    // value holds. The branch returns TRUE either way.
                    if ((Boolean) sheetState.d.d.l(SheetValue.Expanded)) {
                        Launchers.G(scope, null, null, new m22(targetSheetState, null, 6), 3);
                    }
                    return Boolean.TRUE;
                }
                case 21: {
                    Anchor anchor = (Anchor) obj4;
                    Measurer measurer = (Measurer) obj3;
                    ItemProvider itemProvider = (ItemProvider) obj2;
                    if (anchor != null) {
                        // With a null anchor, no seek happens and matching starts from the current
                        // position.
                        measurer.seek(measurer.positionOf(anchor) - measurer.baseIndex);
                    }
                    List collectMatches = Filters.collectMatches(measurer, null, measurer.baseIndex, null);
                    IndexEntry indexEntry = (IndexEntry) ListUtils.J0(collectMatches);
                    Integer num;
                    if (indexEntry != null) {
                        num = indexEntry.key;
                    } else {
                        num = null;
                    }
                    // getItem is called even when num is null. The head of the list is replaced
                    // only when num is non-null and the list has entries.
                    List item = itemProvider.getItem(num);
                    if (num != null && !item.isEmpty()) {
                        IndexEntry indexEntry2 = (IndexEntry) ListUtils.A0(item);
                        List drop = ListUtils.x0(1, item);
                        int index = indexEntry2.index;
                        // The new head reuses the old head's index and carries num as its key. It
                        // is followed by the rest of the items from ListUtils.x0(1, item).
                        item = ListUtils.M0(CollectionUtils.W(new IndexEntry(index, null, num)), drop);
                    }
                    // The collected matches come first, then the item entries, together with the
                    // provider's current ready flag.
                    ArrayList plus = ListUtils.M0(collectMatches, item);
                    boolean ready = itemProvider.isReady();
                    return new PageResult(plus, ready);
                }
                case 22: {
                    Set keys = (Set) obj4;
                    Dispatcher dispatcher = (Dispatcher) obj3;
                    String str14 = (String) obj2;
                    // Each key's name is updated with the same string. An empty set makes no
                    // calls.
                    for (CatalogNameKey key : (Set<CatalogNameKey>) keys) {
                        dispatcher.update(key.name, str14);
                    }
                    return unit;
                }
                case 23: {
                    StackRecord stackRecord = (StackRecord) obj4;
                    MutableState nameState = (MutableState) obj2;
                    MutableState shownState = (MutableState) obj3;
                    // The name is set before the shown flag, so the shown content reads the new
                    // name.
                    nameState.setValue(stackRecord.name);
                    shownState.setValue(Boolean.TRUE);
                    return unit;
                }
                default: {
                    Request request = (Request) obj4;
                    Emitter emitter = (Emitter) obj3;
                    AppRelease appRelease2 = (AppRelease) obj2;
                    // Every kind outside 0 to 23 lands here. A non-null request is posted to the
                    // success flow; otherwise appRelease2 is posted to the error flow.
                    if (request != null) {
                        emitter.successFlow.post(request);
                    } else {
                        emitter.errorFlow.post(appRelease2);
                    }
                    return unit;
                }
            }
        } catch (Throwable e) {
            // The original throwable leaves invoke as it is, not wrapped, even though invoke
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Kind 16 layout: state goes to second, state2 to first and function0 to middle, matching the
     * casts in that branch.
     */
    public MultiTask(MutableState state, MutableState state2, Function0 function0) {
        this.kind = 16;
        this.second = state;
        this.first = state2;
        this.middle = function0;
    }

    /**
     * Unlike the first constructor, this one stores state as second and state2 as middle, so obj2
     * in invoke is state.
     */
    public MultiTask(Object obj, MutableState state, MutableState state2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = state;
        this.middle = state2;
    }

    /**
     * Kind 10 layout: composer goes to first, context to middle and node to second.
     */
    public MultiTask(Composer composer, k30 context, z83 node, c42 marker) {
        this.kind = 10;
        this.first = composer;
        this.middle = context;
        this.second = node;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
