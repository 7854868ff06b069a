/*
 * Packs one of many deferred actions into a no-argument callback. kind selects a branch in invoke,
 * first and second carry its two operands, and each branch casts them to the types it needs. Most
 * branches perform a side effect and return Unit.a. Some return a computed value, such as the text
 * in kind 9, the slot path in kind 14 or the item providers in kinds 27 and 28. Kind 21 merges
 * peer settings into a framed connection and schedules a kind-22 TaskAction to report the merged
 * result to that connection's listener.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class TaskAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds kind 22. The ObjectRef arrives as the second parameter but is stored in first,
     * which matches the casts in case 22.
     */
    public TaskAction(FramedConnection second, ObjectRef first) {
        kind = 22;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // index serves two branches: it is kind 9's loop counter and kind 24's revoked flag, where
        // 1 means revoked. Both rely on it starting at 0.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    ((ObjectRef) this.first).value = ((Function0) this.second).a();
                    return Unit.a;
                }
            case 1:
                {
                    ((ChannelHandle) this.first).c(this.second);
                    return Unit.a;
                }
            case 2:
                {
                    ((Function1) this.first).l(((ZapperEntry) this.second).a);
                    return Unit.a;
                }
            case 3:
                {
                    Function2 action = (Function2) this.first;
                    fi3 arg = (fi3) this.second;
                    // fi3's a and b are passed, in that order, as the two arguments of i.
                    action.i(arg.a, arg.b);
                    return Unit.a;
                }
            case 4:
                {
                    String text = (String) this.first;
                    ((MutableState) this.second).setValue(text);
                    return Unit.a;
                }
            case 5:
                {
                    Function1 callback = (Function1) this.first;
                    String pubkey = ((iq3) this.second).a;
                    // getClass throws NullPointerException on a null key before any encoding. The
                    // callback then receives a fixed prefix followed by NavigationKt.encodeNpub of
                    // the key.
                    pubkey.getClass();
                    callback.l("https://npub.world/".concat(NavigationKt.encodeNpub(pubkey)));
                    return Unit.a;
                }
            case 6:
                {
                    ((b90) this.first).c = (Function0) this.second;
                    return Unit.a;
                }
            case 7:
                {
                    es holder = (es) this.first;
                    DelegatingDrawNode node = (DelegatingDrawNode) this.second;
                    // Recomputes holder.D from holder.y using the node's h.d(), its layout
                    // direction and the node itself, replacing the previous value.
                    holder.D = holder.y.a(node.h.d(), node.getLayoutDirection(), node);
                    return Unit.a;
                }
            case 8:
                {
                    TextFieldValue value = (TextFieldValue) this.first;
                    MutableState state = (MutableState) this.second;
                    // Writes only when b differs under TextRange.b or c differs under ih1.r. A
                    // change in any other field alone leaves the state untouched.
                    if (!(TextRange.b(value.b, ((TextFieldValue) state.getValue()).b)) || !ih1.r(value.c, ((TextFieldValue) state.getValue()).c)) {
                        state.setValue(value);
                    }
                    return Unit.a;
                }
            case 9:
                {
                    fm3 holder = (fm3) this.first;
                    StyledText fallback = (StyledText) this.second;
                    // A null holder returns the fallback text. With no callbacks, the cached b is
                    // returned, or the fallback when b is null.
                    if (holder == null) {
                        return fallback;
                    }
                    StateList callbacks = holder.c;
                    boolean empty = callbacks.isEmpty();
                    StyledText text = holder.b;
                    if (empty) {
                        return text != null ? text : fallback;
                    }
                    // Every callback transforms one shared rj3 started from the cached text, and
                    // size is read once before the loop. The final chain.b is cached in holder.b,
                    // so the next call starts from it.
                    rj3 chain = new rj3(text);
                    int size = callbacks.size();
                    while (index < size) {
                        ((Function1) callbacks.get(index)).l(chain);
                        index++;
                    }
                    text = chain.b;
                    holder.b = text;
                    return text != null ? text : fallback;
                }
            case 10:
                {
                    CoroutineScopeProvider scopeProvider = (CoroutineScopeProvider) this.first;
                    ko3 request = (ko3) this.second;
                    // Starts rt(request) through Launchers.G on the provider's scope and returns
                    // Boolean.TRUE as soon as that call returns.
                    Launchers.G(scopeProvider, null, null, new rt(request, null, 0), 3);
                    return Boolean.TRUE;
                }
            case 11:
                {
                    ((Function1) this.first).l(((ev0) this.second).a);
                    return Unit.a;
                }
            case 12:
                {
                    ev0 event = (ev0) this.first;
                    MutableState state = (MutableState) this.second;
                    String key = event.a.a;
                    // Picks ListUtils.L0 when the key is already in the list and ListUtils.N0 otherwise, so
                    // repeated events alternate between the two.
                    state.setValue(
                            ((List) state.getValue()).contains(key)
                                ? ListUtils.L0((List) state.getValue(), key)
                                : ListUtils.N0((List) state.getValue(), key)
                    );
                    return Unit.a;
                }
            case 13:
                {
                    kotlin.reflect.KVariance first = (kotlin.reflect.KVariance) this.first;
                    KotlinClass second = (KotlinClass) this.second;
                    // Pairs the variance with the class and passes the pair to CollectionUtils.W.
                    return CollectionUtils.W(new Pair(first, second));
                }
            case 14:
                {
                    ia0 owner = (ia0) this.first;
                    Object token = this.second;
                    Composer composer = owner.h;
                    a93 table = composer.c;
                    z83 reader = table.e();
                    wb2 found = null;
                    // Find the first group, or slot within a group, holding the token directly or wrapped in a c31
                    try {
                        search:
                        for (int group = 0; group < table.i; group++) {
                            if (reader.l(group)) {
                                Object o = reader.n(group);
                                c31 wrapper = o instanceof c31 ? (c31) o : null;
                                if (o == token || (wrapper != null ? wrapper.a : null) == token) {
                                    found = new wb2(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.b;
                            int slotStart = c93.b(groups, group);
                            int next = group + 1;
                            // groups holds five ints per group, and entry 4 of the next group
                            // bounds this group's slots; for the last group, reader.e is the bound
                            // instead. With slotStart 12 and a bound of 15, the group has three
                            // slots.
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object o = reader.h(group, slot);
                                c31 wrapper = o instanceof c31 ? (c31) o : null;
                                if (o == token || (wrapper != null ? wrapper.a : null) == token) {
                                    found = new wb2(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // reader.c() runs on both normal and exceptional exit from the scan.
                        reader.c();
                    }
                    List list;
                    if (found != null) {
                        int group = found.a;
                        Integer slot = found.b;
                        // A second reader is opened for hh1.O and released in its own finally. The
                        // path is then joined with composer.I() through ListUtils.M0. When the
                        // token is not found, the list is EmptyList.h.
                        z83 pathReader = table.e();
                        ArrayList path;
                        try {
                            path = hh1.O(pathReader, group, slot);
                        } finally {
                            pathReader.c();
                        }
                        list = ListUtils.M0(path, composer.I());
                    } else {
                        list = EmptyList.h;
                    }
                    return new r90(list, composer.C);
                }
            case 15:
                {
                    // second runs first and its result, cast to dn1, goes through first's h.
                    // zj1.d0 turns that into the long held by LongResult.
                    long packed = zj1.d0(((OffsetProvider) this.first).h((dn1) ((Function0) this.second).a()));
                    return new LongResult(packed);
                }
            case 16:
                {
                    TextContextMenuItem item = (TextContextMenuItem) this.first;
                    hk3 value = (hk3) this.second;
                    item.d.l(value);
                    return Unit.a;
                }
            case 17:
                {
                    ((Function1) this.first).l(this.second);
                    return Unit.a;
                }
            // The entry is passed to e together with false as the second argument.
            case 18:
                {
                    ((DialogNavigator) this.first).e((BackStackEntry) this.second, false);
                    return Unit.a;
                }
            case 19:
                {
                    ((ObjectRef) this.first).value = e02.u((ComposableNode) this.second, lk2.a);
                    return Unit.a;
                }
            case 20:
                {
                    FramedConnection owner = (FramedConnection) this.first;
                    ba1 stream = (ba1) this.second;
                    try {
                        // Keeps the IOException catch valid for a callee without a throws clause
                        if (false) {
                            throw (IOException) null;
                        }
                        owner.h.c(stream);
                    } catch (IOException e) {
                        sk2.a.getClass();
                        Log.i("OkHttp", "Http2Connection.Listener failure for " + owner.j, e);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.e(ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                        }
                    }
                    return Unit.a;
                }
            case 21:
                {
                    t91 owner = (t91) this.first;
                    f63 peer = (f63) this.second;
                    ObjectRef holder = new ObjectRef();
                    FramedConnection conn = (FramedConnection) owner.j;
                    long delta;
                    ba1[] streams;
                    // Locks are taken in the order conn.D, then conn. The stream updates at the
                    // end run after both are released, each under that stream's own lock.
                    synchronized (conn.D) {
                        synchronized (conn) {
                            f63 current = conn.y;
                            f63 merged = new f63();
                            current.getClass();

                            // Bits 0 to 9 of a mark which of the ten settings are present.
                            // current's present values are copied first and peer's present values
                            // overwrite them, so the peer wins for any setting both define.
                            for (int setting = 0; setting < 10; setting++) {
                                if ((1 << setting & current.a) != 0) {
                                    merged.b(setting, current.b[setting]);
                                }
                            }

                            for (int setting = 0; setting < 10; setting++) {
                                if ((1 << setting & peer.a) != 0) {
                                    merged.b(setting, peer.b[setting]);
                                }
                            }

                            holder.value = merged;
                            // The int from a() is widened before subtracting, so delta is computed
                            // as a long. With a current a() of 65535 and a merged one of 100000,
                            // delta is 34465.
                            delta = (long)merged.a() - current.a();
                            // Streams are copied into an array while locked, and only when delta
                            // is non-zero and some streams exist. Otherwise streams stays null and
                            // the loop below is skipped.
                            if (delta != 0L && !conn.i.isEmpty()) {
                                streams = (ba1[])conn.i.values().toArray(new ba1[0]);
                            } else {
                                streams = null;
                            }

                            f63 updated = (f63)holder.value;
                            updated.getClass();
                            conn.y = updated;
                            // Schedules a kind-22 TaskAction on conn.q, with a name built from
                            // conn.j, so conn.h receives the merged settings held in holder.
                            ej3.c(conn.q, conn.j + " onSettings", 0L, new TaskAction(conn, holder), 6);
                        }

                        try {
                            // Runs after the inner lock is released but still under conn.D. An
                            // IOException fails the connection through conn.b, with PROTOCOL_ERROR
                            // as both codes.
                            conn.D.b((f63)holder.value);
                        } catch (IOException e) {
                            ErrorCode error = ErrorCode.PROTOCOL_ERROR;
                            conn.b(error, error, e);
                        }
                    }

                    if (streams != null) {
                        int index2 = 0;

                        for (int length = streams.length; index2 < length; index2++) {
                            ba1 stream = streams[index2];
                            synchronized (stream) {
                                // Each stream's l moves by delta. Waiters are woken only when it
                                // grew (for example delta 34465), not when it shrank.
                                stream.l += delta;
                                if (delta > 0L) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }

                    return Unit.a;
                }
            case 22:
                {
                    FramedConnection conn = (FramedConnection) this.second;
                    ObjectRef holder = (ObjectRef) this.first;
                    // Hands conn.h.a the connection together with the merged settings that kind 21
                    // left in the ObjectRef.
                    conn.h.a(conn, (f63)holder.value);
                    return Unit.a;
                }
            case 23:
                {
                    Fetcher owner = (Fetcher) this.first;
                    kr pair = (kr) this.second;
                    // pair.a is resolved through owner.l, and pair.b is the second argument to
                    // zj1.l.
                    zj1.l(owner.l(pair.a), pair.b);
                    return Unit.a;
                }
            case 24:
                {
                    ListingSink owner = (ListingSink) this.first;
                    Entry entry = (Entry) this.second;
                    Database db = owner.a;
                    CatalogRowId info = owner.b;
                    db.getClass();
                    String pubkey = entry.b;
                    // Only entries accepted by ChainUtils.namesCertificate are stored. Others leave the table untouched.
                    if (ChainUtils.namesCertificate(entry)) {
                        String certificateHash = entry.b("d");
                        certificateHash.getClass();
                        // Any positive revoked count marks the entry revoked (index 1) and forces
                        // expiry to 0. Otherwise the expiry tag must be present and numeric, or
                        // getClass or Long.parseLong throws.
                        if (entry.a("revoked") > 0) {
                            index = 1;
                        }

                        long expiry;
                        if (index != 0) {
                            expiry = 0L;
                        } else {
                            String expiryText = entry.b("expiry");
                            expiryText.getClass();
                            expiry = Long.parseLong(expiryText);
                        }

                        // Upsert keyed on catalog, certificate hash and pubkey. A repeat of the
                        // same triple updates the remaining columns instead of adding a row.
                        SqliteStatement statement = db.a
                            .b(
                                "INSERT INTO certificate_proofs (\n    id, catalog_id, certificate_hash, pubkey, event_id, created_at, expiry, revoked, delegations, signature\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)\nON CONFLICT(catalog_id, certificate_hash, pubkey) DO UPDATE SET\n    event_id = excluded.event_id,\n    created_at = excluded.created_at,\n    expiry = excluded.expiry,\n    revoked = excluded.revoked,\n    delegations = excluded.delegations,\n    signature = excluded.signature"
                            );

                        try {
                            // M takes the value first and the index second, while b below takes
                            // the index first. The id column is the catalog bytes, the hash bytes
                            // and the pubkey bytes joined by ChainUtils.concatParts.
                            statement.M(ChainUtils.concatParts(ChainUtils.catalogBytes(info), qc0.l(certificateHash), qc0.l(pubkey)), 1);
                            statement.q(info.a, 2);
                            statement.M(qc0.l(certificateHash), 3);
                            statement.M(qc0.l(pubkey), 4);
                            statement.M(qc0.l(entry.a), 5);
                            statement.q(entry.c, 6);
                            statement.q(expiry, 7);
                            statement.q(index != 0 ? 1L : 0L, 8);
                            String delegations = new JSONArray(entry.c("delegation")).toString();
                            delegations.getClass();
                            statement.b(9, delegations);
                            String signature = entry.b("signature");
                            // A missing signature tag is stored as an empty string rather than
                            // null.
                            statement.b(10, signature == null ? "" : signature);
                            statement.l();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                rv.t(statement, e);
                            }
                        }

                        rv.t(statement, null);
                        ContentType[] tables = new ContentType[]{ContentType.Proofs};
                        // s50.q0 is called for the Proofs table only after the statement ran
                        // without error.
                        s50.q0(db.b, tables);
                    }

                    return Unit.a;
                }
            case 25:
                {
                    ListingSink owner = (ListingSink) this.first;
                    StoreEvent entry = (StoreEvent) this.second;
                    ChainUtils.applyDelete(owner.a, owner.b, entry);
                    return Unit.a;
                }
            case 26:
                {
                    CatalogStore owner = (CatalogStore) this.first;
                    TableListener listener = (TableListener) this.second;
                    // Removes the listener from owner.n, so later table changes are no longer
                    // reported to it.
                    owner.n.remove(listener);
                    return Unit.a;
                }
            case 27:
                {
                    DerivedValue state = (DerivedValue) this.first;
                    ip1 owner = (ip1) this.second;
                    LazyItemsSource.GridContent value = (LazyItemsSource.GridContent) state.getValue();
                    // Pairs the current IntRange read from owner.d.f with the state's current grid
                    // content. Both are read once, when invoke runs.
                    z7 combined = new z7((IntRange) owner.d.f.getValue(), value);
                    return new LazyItemsSource(owner, value, combined);
                }
            case 28:
                {
                    DerivedValue state = (DerivedValue) this.first;
                    LazyIntHolder owner = (LazyIntHolder) this.second;
                    ItemIntervalContent value = (ItemIntervalContent) state.getValue();
                    z7 combined = new z7((IntRange) owner.d.f.getValue(), value);
                    return new LazyItemProvider2(owner, value, combined);
                }
            default:
                {
                    // Every kind outside 0 to 28, including negative ones, lands here.
                    StateRegistry state = (StateRegistry) this.first;
                    SaveableStateHolder saveable = (SaveableStateHolder) this.second;
                    return new tr1(state, EmptyHolder.h, saveable);
                }
        }
    }

    /**
     * General form. kind must match the types that branch expects for first and second, or invoke
     * throws ClassCastException.
     */
    public TaskAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
