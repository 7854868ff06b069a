/*
 * Multiplexes many two-argument callbacks through one class. The constructor records a dispatch
 * kind and three untyped slots, and invoke casts the slots and its two arguments to the types that
 * kind needs. Most kinds replay a composable call with the captured slots and a fixed changed
 * value. Kind 1 builds a layout node inline, kind 3 picks a localized title, kind 7 validates one
 * diff line and routes events and deletions, kind 10 throttles progress reports, kinds 9 and 12
 * launch coroutines, and kind 14 updates a float accumulator. Each constructor fills the slots in
 * a different order, so the argument order matters.
 */
package unnamed;

import dev.welsalio.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CompositeLambda implements Function2 {
    public final int dispatchKind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind 10. primary holds the last-reported holder, secondary the key passed to
     * updateState, and tertiary the InstallManager.
     */
    public CompositeLambda(os2 lastReported, InstallManager serviceProtocol, String channelId) {
        this.dispatchKind = 10;
        this.primary = lastReported;
        this.tertiary = serviceProtocol;
        this.secondary = channelId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int dispatchKind = this.dispatchKind;
        // failure stays null unless the rethrow in kind 7 captures an error. index is shared by
        // the two kind 7 loops, but only one of them runs for a given line. addressable starts
        // true and is cleared for kinds outside 30000 to 39999.
        ResultFailure failure = null;
        int index = 0;
        boolean addressable = true;
        final Unit unit = Unit.a;
        final Object tertiary = this.tertiary;
        final Object primary = this.primary;
        final Object secondary = this.secondary;
        switch (dispatchKind) {
            case 0: {
                // Kinds 0, 2, 4, 5, 6, 8, 11, 13 and the default only forward their slots to
                // another composable with a fixed value from ChangedFlags.U, so each call can be
                // repeated later with the same arguments.
                final String text = (String) secondary;
                final Modifier modifier = (Modifier) primary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                final Composer composer = (Composer) p1;
                ComposeUtils.n(text, modifier, content, composer, ChangedFlags.U(385));
                return unit;
            }
            case 1: {
                final Modifier modifier = (Modifier) primary;
                final MutableState state = (MutableState) secondary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The ud callback wrapping state is created once and then reused. The check
                    // compares the slot only with ComposerEmpty.a, not with state, so a later
                    // state object does not replace it.
                    Object remembered = composer.P();
                    if (remembered == ComposerEmpty.a) {
                        remembered = new ud(state, 0);
                        composer.l0(remembered);
                    }
                    final Modifier withCallback = yz3.V(modifier, (Function1) remembered);
                    final MeasurePolicy measurePolicy = aw.d(o6.i, true);
                    final int compositeKey = Long.hashCode(composer.T);
                    final CompositionLocalMap locals = composer.l();
                    final Modifier materialized = dw1.M(composer, withCallback);
                    v90.c.getClass();
                    final NodeFactory factory = u90.b;
                    // Node set-up follows a fixed order. The node is opened, then created through
                    // the factory or reused, then the measure policy, locals, composite key, the
                    // u90.h step and the materialized modifier are written. Only after that does
                    // content compose inside it.
                    composer.e0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.o0();
                    }
                    NodeUpdater.l(u90.f, composer, measurePolicy);
                    NodeUpdater.l(u90.e, composer, locals);
                    final Integer keyValue = compositeKey;
                    NodeUpdater.l(u90.g, composer, keyValue);
                    NodeUpdater.k(composer, u90.h);
                    NodeUpdater.l(u90.d, composer, materialized);
                    content.i(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                final LoadIssue z60 = (LoadIssue) secondary;
                final Function0 first = (Function0) primary;
                final Function0 second = (Function0) tertiary;
                final Composer composer = (Composer) p1;
                AppDetailSectionsKt.commentsSection(z60, first, second, composer, ChangedFlags.U(1));
                return unit;
            }
            case 3: {
                final String name = (String) secondary;
                final String source = (String) primary;
                final String subtitle = (String) tertiary;
                final Composer composer = (Composer) p1;
                final int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String title;
                    // The named string with source and name is used only when name is non-null and
                    // we3.Q rejects it. For example, a null name gives catalog_indexed_from with
                    // the source alone. Each branch uses its own group key.
                    if (name != null && !we3.Q(name)) {
                        composer.b0(1268354182);
                        title = zt3.m(R.string.catalog_indexed_from_named, new Object[]{source, name}, composer);
                        composer.p(false);
                    } else {
                        composer.b0(1268351699);
                        title = zt3.m(R.string.catalog_indexed_from, new Object[]{source}, composer);
                        composer.p(false);
                    }
                    uz2.d(title, subtitle, null, null, 0L, 0L, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                final la3 la = (la3) secondary;
                final Function0 callback = (Function0) tertiary;
                final Modifier modifier = (Modifier) primary;
                final Composer composer = (Composer) p1;
                dw1.g(la, callback, modifier, composer, ChangedFlags.U(1));
                return unit;
            }
            case 5: {
                final List list = (List) secondary;
                final Function0 callback = (Function0) tertiary;
                final Modifier modifier = (Modifier) primary;
                final Composer composer = (Composer) p1;
                CoroutineHelpers.b(list, callback, modifier, composer, ChangedFlags.U(1));
                return unit;
            }
            case 6: {
                final Modifier modifier = (Modifier) primary;
                final Alignment value = (Alignment) secondary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                final Composer composer = (Composer) p1;
                yz3.a(modifier, value, content, composer, ChangedFlags.U(3073));
                return unit;
            }
            case 7: {
                final ArrayList list = (ArrayList) secondary;
                final Function1 deletions = (Function1) primary;
                final Function1 events = (Function1) tertiary;
                final int lineIndex = (Integer) p1;
                final String line = (String) p2;
                final String label = xd2.k(lineIndex + 1, "diff line ");
                // A null line is reported as over the limit, and an empty line produces nothing at
                // all. Any other line goes on to JSON parsing.
                if (line == null) {
                    list.add(label.concat(" exceeds the line limit"));
                } else if (line.length() != 0) {
                    Object parsed;
                    try {
                        // A parse error is captured as a ResultFailure instead of being thrown,
                        // then turned into null, so one bad line adds "is not JSON" and later
                        // lines still run.
                        parsed = new JSONObject(line);
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    final JSONObject jsonObject = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
                    if (jsonObject == null) {
                        list.add(label.concat(" is not JSON"));
                    } else if (jsonObject.has("")) {
                        Object result;
                        try {
                            // An event that parses but fails e() becomes an error naming its a. A
                            // kind 30509 event that fails ChainUtils.namesCertificate becomes
                            // null, so it is dropped without a message.
                            final Entry event = EventUtil.parseEvent(line);
                            result = event;
                            if (!event.e()) {
                                throw new IllegalStateException(("event " + event.a + " failed verification")
                                        .toString());
                            }
                            if (event.d == 30509 && !ChainUtils.namesCertificate(event)) {
                                result = null;
                            }
                        } catch (Throwable e) {
                            result = new ResultFailure(e);
                        }
                        // When result carries an error, the rethrow-and-catch below turns it back
                        // into a ResultFailure, except for kind 30509. In that case failure is
                        // still null, so result becomes null and neither an event nor a message
                        // follows.
                        final Throwable error = yu2.a(result);
                        if (error != null) {
                            // Failures of kind 30509 are dropped silently, all others are reported
                            try {
                                if (jsonObject.optInt("kind", -1) != 30509) {
                                    throw error;
                                }
                            } catch (Throwable e) {
                                failure = new ResultFailure(e);
                            }
                            result = failure;
                        }
                        // Only a non-failure, non-null Entry reaches events.l.
                        if (!(result instanceof ResultFailure)) {
                            final Entry event = (Entry) result;
                            if (event != null) {
                                events.l(event);
                            }
                        }
                        final Throwable reported = yu2.a(result);
                        if (reported != null) {
                            list.add(label + ": " + reported.getMessage());
                        }
                    } else if (jsonObject.has("delete")) {
                        // "delete" may hold an array of app ids or a single object. The array form
                        // is tried first, and a line with neither is reported as an invalid
                        // delete.
                        final JSONArray array = jsonObject.optJSONArray("delete");
                        final JSONObject target = jsonObject.optJSONObject("delete");
                        if (array != null) {
                            final int length = array.length();
                            // Each app id is checked separately. A blank id adds a message, while
                            // the other ids in the same array still reach deletions as ListingId
                            // values.
                            for (; index < length; index++) {
                                final String appId = array.optString(index);
                                if (we3.Q(appId)) {
                                    list.add(label.concat(" has a blank app id"));
                                } else {
                                    deletions.l(new ListingId(appId));
                                }
                            }
                        } else if (target != null) {
                            // A missing kind reads as -1, which fails the kind >= 0 check below.
                            final int kind = target.optInt("kind", -1);
                            final String pubkey = target.optString("pubkey");
                            final String identifier = target.optString("");
                            // A kind counts as addressable only within 30000 to 39999. For
                            // example, kind 30509 is addressable and kind 5 is not.
                            if (30000 > kind || kind >= 40000) {
                                addressable = false;
                            }
                            invalid: {
                                if (kind >= 0) {
                                    if (pubkey.length() == 64) {
                                        // The pubkey must be 64 lowercase hex characters
                                        for (; index < pubkey.length(); index++) {
                                            final char c = pubkey.charAt(index);
                                            // ':' follows '9' and 'g' follows 'f', so only 0-9 and
                                            // a-f pass. An uppercase 'A' breaks out of the block
                                            // to the invalid-delete message.
                                            if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                                                break invalid;
                                            }
                                        }
                                        // The object must also carry the checked key. For
                                        // addressable kinds the identifier must not be blank under
                                        // we3.Q, while other kinds accept any identifier.
                                        if (target.has("")) {
                                            if (addressable) {
                                                if (we3.Q(identifier)) {
                                                    break invalid;
                                                }
                                            }
                                            deletions.l(new DeleteEvent(pubkey, kind,
                                                    Objects.requireNonNull(identifier)));
                                            // Returning here skips the invalid-delete message
                                            // placed after the labelled block, which every break
                                            // lands on.
                                            return unit;
                                        }
                                    }
                                }
                            }
                            list.add(label.concat(" is an invalid delete"));
                        } else {
                            list.add(label.concat(" is an invalid delete"));
                        }
                    } else if (jsonObject.optBoolean("banned")) {
                        // A banned line adds a message only when its app_id is blank under we3.Q.
                        // A valid ban causes no further call here.
                        final String appId = jsonObject.optString("app_id");
                        if (we3.Q(appId)) {
                            list.add(label.concat(" is an invalid ban"));
                        }
                    } else {
                        list.add(label.concat(" is not a known line"));
                    }
                }
                return unit;
            }
            case 8: {
                final Modifier modifier = (Modifier) primary;
                final TextFieldSelectionManager value = (TextFieldSelectionManager) secondary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                final Composer composer = (Composer) p1;
                ib0.e(modifier, value, content, composer, ChangedFlags.U(385));
                return unit;
            }
            case 9: {
                final CoroutineScopeProvider scope = (CoroutineScopeProvider) primary;
                final String text = (String) secondary;
                final z40 target = (z40) tertiary;
                final String channelId = (String) p1;
                final String dTag = (String) p2;
                // The channel id and d tag from p1 and p2 go into the j coroutine launched in
                // scope. text is passed to zn3.a right after launching, without waiting for that
                // coroutine.
                Launchers.G(scope, null, null, new j(target, channelId, dTag, null, 21), 3);
                final g73 instance = zn3.a;
                zn3.a(text);
                return unit;
            }
            case 10: {
                final os2 lastReported = (os2) primary;
                final InstallManager manager = (InstallManager) tertiary;
                final String key = (String) secondary;
                // p1 is the byte count so far, and p2 is the total or null when the total is
                // unknown.
                final long bytesRead = (Long) p1;
                final Long total = (Long) p2;
                // Report progress every 256 KiB and once the total is reached
                if (bytesRead - lastReported.h >= 262144L || total != null && bytesRead == total.longValue()) {
                    // Example: with h at 0, a read of 100000 reports nothing, while 300000 reports
                    // and sets h to 300000. With a total of 500000, the read of 500000 still
                    // reports even though only 200000 bytes have passed since the last report.
                    lastReported.h = bytesRead;
                    manager.updateState(new tf1(bytesRead, total, 0), key);
                }
                return unit;
            }
            case 11: {
                final BackStackEntry value = (BackStackEntry) secondary;
                final SaveableStateHolder holder = (SaveableStateHolder) primary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                final Composer composer = (Composer) p1;
                e02.d(value, holder, content, composer, ChangedFlags.U(385));
                return unit;
            }
            case 12: {
                final CoroutineScopeProvider scope = (CoroutineScopeProvider) secondary;
                final SeekableProcessSource state = (SeekableProcessSource) primary;
                final BackStackEntry value = (BackStackEntry) tertiary;
                final float delta = (Float) p1;
                // Only p1 is used, as the delta handed to the w72 coroutine together with state
                // and the back stack entry; p2 is ignored.
                Launchers.G(scope, null, null, new w72(delta, state, value, null), 3);
                return unit;
            }
            case 13: {
                final Modifier modifier = (Modifier) primary;
                final VerticalAlignment value = (VerticalAlignment) secondary;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) tertiary;
                final Composer composer = (Composer) p1;
                wf3.g(modifier, value, content, composer, ChangedFlags.U(3121));
                return unit;
            }
            case 14: {
                final FloatHolder consumed = (FloatHolder) secondary;
                final h13 state = (h13) primary;
                final f13 target = (f13) tertiary;
                final float value = (Float) p1;
                // The remaining amount, p1 minus consumed.value, is converted through state.d and
                // state.h, applied through inner.c, and converted back. The result is added to
                // consumed.value, so consumed accumulates what was applied across calls.
                final long delta = state.h(state.d(value - consumed.value));
                final h13 inner = target.a;
                final float applied = state.d(state.g(inner.c(inner.k, delta, 1)));
                consumed.value += applied;
                return unit;
            }
            default: {
                final AppUpdateItem value = (AppUpdateItem) secondary;
                final InstallProgress source = (InstallProgress) primary;
                final UpdateLabels content = (UpdateLabels) tertiary;
                final Composer composer = (Composer) p1;
                CatalogUi.AppUpdateRow(value, source, content, composer, ChangedFlags.U(9));
                return unit;
            }
        }
    }

    /**
     * The int parameter marked unused only tells overloads apart. This one places modifier in
     * primary, value in secondary and content in tertiary.
     */
    public CompositeLambda(Modifier modifier, Object value, ComposableLambdaImpl content, int unused, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.primary = modifier;
        this.secondary = value;
        this.tertiary = content;
    }

    /**
     * Places value in secondary, callback in tertiary and modifier in primary, the layout that
     * kinds 4 and 5 read.
     */
    public CompositeLambda(Object value, Function0 callback, Modifier modifier, int unused, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.secondary = value;
        this.tertiary = callback;
        this.primary = modifier;
    }

    public CompositeLambda(Object first, Object second, Object third, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Unlike the four-argument constructor, the first parameter lands in secondary and the second
     * in primary. The last overload does the same and differs only by its trailing boolean.
     */
    public CompositeLambda(Object second, Object first, Object third, int unused, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.secondary = second;
        this.primary = first;
        this.tertiary = third;
    }

    public CompositeLambda(Object second, Object first, Object third, int dispatchKind, boolean unused) {
        this.dispatchKind = dispatchKind;
        this.secondary = second;
        this.primary = first;
        this.tertiary = third;
    }
}
