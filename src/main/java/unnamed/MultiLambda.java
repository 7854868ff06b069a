/*
 * Implements Function1 as one class whose invoke runs one of thirty behaviours, chosen by the kind
 * code given at construction: cases 0 to 28 plus a default. Each behaviour reads the two captured
 * values and usually the invoke argument, casting each to the type that case expects. The cases
 * cover Compose callbacks for interactions, layout placement, drawing and input filtering; a font
 * resolution pipeline with a cache; ranking of stacks against a search query; and several SQLite
 * jobs. The SQLite jobs reset catalog tables, read stack metadata, build filtered and ranked app
 * queries, and save entries. Every throwable from any case is rethrown unchanged through
 * sneakyThrow, so checked exceptions such as JSONException reach the caller without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import dev.welsalio.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.PriorityQueue;
import java.util.Set;

import org.json.JSONObject;

public final class MultiLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and any other value,
     * including negatives, runs the default branch.
     */
    public final int kind;
    /**
     * The runtime type of this value and of secondCapture must match the casts in the case named
     * by kind. Otherwise invoke fails with a ClassCastException, which is rethrown as is.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * Builds a kind-25 instance with the list of pubkeys whose stacks survive the reset and the
     * signer pubkey used to filter the publish queue. The CatalogStore parameter is not stored in
     * any field.
     */
    public MultiLambda(CatalogStore store, ArrayList arrayList, String str) {
        this.kind = 25;
        this.firstCapture = arrayList;
        this.secondCapture = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try spans every case so that checked exceptions from JSON parsing or the database
        // can leave through sneakyThrow instead of being declared.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 ignores the argument and passes the captured interaction to owner.b.
                    // Kind 14 runs the same call, so the two kinds behave identically.
                    MutableInteractionSource owner = (MutableInteractionSource) this.firstCapture;
                    androidx.compose.foundation.interaction.Interaction registration = (androidx.compose.foundation.interaction.Interaction) this.secondCapture;
                    owner.b(registration);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ArrayList placeables = (ArrayList) this.firstCapture;
                    qu0 spacing = (qu0) this.secondCapture;
                    Placer scope = (Placer) obj;
                    // Kind 1 places each item with an x of spacing.b times its index and a last
                    // argument of count minus index. For three items and a b of 10, the calls get
                    // (0, 3), (10, 2) and (20, 1), so earlier items get the larger value.
                    int count = placeables.size();
                    int size = placeables.size();
                    for (int index = 0; index < size; index++) {
                        scope.i((nk2) placeables.get(index), spacing.b * index, 0, count - index);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    MutableState text = (MutableState) this.firstCapture;
                    LongState amount = (LongState) this.secondCapture;
                    String input = (String) obj;
                    // Keeps only digit characters of the typed text, so input "1a2-3" becomes
                    // "123". That filtered string, not the raw input, is written back to the text
                    // state.
                    StringBuilder sb = new StringBuilder();
                    int length = input.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = input.charAt(index);
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String digits = sb.toString();
                    text.setValue(digits);
                    // The amount is updated only when df3.G returns a non-null number for the
                    // digit string. Any other result leaves the previous amount in place while the
                    // text state still changes.
                    Number parsed = df3.G(digits);
                    if (parsed != null) {
                        amount.i(parsed.longValue());
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    mr continuation = (mr) this.firstCapture;
                    nr node = (nr) this.secondCapture;
                    Unit unit = Unit.INSTANCE;
                    // Kind 3 calls b on the handle held in continuation.v when one is set and then
                    // clears the field. It does the same with node.c, passing Unit. Nulling both
                    // fields means a second invocation finds nothing and repeats neither call.
                    DisposableHandle handle = continuation.v;
                    if (handle != null) {
                        handle.b();
                    }
                    continuation.v = null;
                    JobHandle pending = node.c;
                    if (pending != null) {
                        pending.Z(unit);
                    }
                    node.c = null;
                    return unit;
                }
                case 4: {
                    vr host = (vr) this.firstCapture;
                    b90 entry = (b90) this.secondCapture;
                    // Kind 4 registers the entry with the host before building the returned as
                    // object (mode 0) from the same pair. The caller gets that object back only
                    // after registration has happened.
                    host.a(entry);
                    return new as(host, entry, 0);
                }
                case 5: {
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) this.firstCapture;
                    ko3 state = (ko3) this.secondCapture;
                    kz0 cache = (kz0) obj;
                    // Kind 5 receives the cache as the invoke argument and starts a coroutine in
                    // the captured scope through Launchers.G. The coroutine body h is built from
                    // that cache and the captured state, with mode 11. invoke returns right after
                    // the launch.
                    Launchers.G(scope, null, null, new h(cache, state, null, 11), 3);
                    return Unit.INSTANCE;
                }
                case 6: {
                    PathWrapper shape = (PathWrapper) this.firstCapture;
                    PaintBrush brush = (PaintBrush) this.secondCapture;
                    DelegatingDrawNode drawScope = (DelegatingDrawNode) obj;
                    // Kinds 6, 7 and 12 call drawScope.a() before their own drawing, so whatever a
                    // draws sits underneath the shape, outline or brush layer added here.
                    drawScope.a();
                    DrawScope.t(drawScope, shape, brush, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 7: {
                    tf2 outline = (tf2) this.firstCapture;
                    PaintBrush brush = (PaintBrush) this.secondCapture;
                    DelegatingDrawNode drawScope = (DelegatingDrawNode) obj;
                    drawScope.a();
                    // Kind 7 differs from kind 6 only in drawing the path held in outline.o rather
                    // than a captured path.
                    DrawScope.t(drawScope, outline.o, brush, 0.0f, null, 60);
                    return Unit.INSTANCE;
                }
                case 8: {
                    hw owner = (hw) this.firstCapture;
                    BoundsRequest request = (BoundsRequest) this.secondCapture;
                    // Kind 8 forwards the captured request to owner.a.k and ignores the invoke
                    // argument.
                    owner.a.k(request);
                    return Unit.INSTANCE;
                }
                case 9: {
                    KeyEventWrapper change = (KeyEventWrapper) this.firstCapture;
                    ZipFlags flag = (ZipFlags) this.secondCapture;
                    // Kinds 9 and 10 share one ZipFlags across calls as a sticky flag. Once any
                    // filter accepts the event, or the flag was already set, it stays true. The
                    // return value is its negation, so every later call returns false. Example:
                    // with the flag false, a first filter rejecting gives true, and a second
                    // filter accepting sets the flag and returns false.
                    boolean consumed = ((EventFilter) obj).acceptKey(change);
                    boolean z;
                    if (!flag.value && !consumed) {
                        z = false;
                    } else {
                        z = true;
                    }
                    flag.value = z;
                    return !z;
                }
                case 10: {
                    tl2 change = (tl2) this.firstCapture;
                    ZipFlags flag = (ZipFlags) this.secondCapture;
                    // Same sticky logic as kind 9, applied to a touch change through acceptTouch
                    // instead of a key event through acceptKey.
                    boolean changed = ((EventFilter) obj).acceptTouch(change);
                    boolean z;
                    if (!flag.value && !changed) {
                        z = false;
                    } else {
                        z = true;
                    }
                    flag.value = z;
                    return !z;
                }
                case 11: {
                    v41 target = (v41) this.firstCapture;
                    // Kind 11 casts the v41 target to tk2, so the captured object must be a tk2 at
                    // runtime. The call a(0) runs before the state is set true through l70.d.
                    MutableState state = (MutableState) this.secondCapture;
                    ((tk2) target).a(0);
                    l70.d(state, true);
                    return Unit.INSTANCE;
                }
                case 12: {
                    LegacyTextFieldState textFieldState = (LegacyTextFieldState) this.firstCapture;
                    PaintBrush brush = (PaintBrush) this.secondCapture;
                    DelegatingDrawNode drawScope = (DelegatingDrawNode) obj;
                    drawScope.a();
                    // The brush layer is drawn only while either the s or the t state of the text
                    // field reads true. With both false, only what drawScope.a() draws appears.
                    if ((Boolean) textFieldState.s.getValue() || (Boolean) textFieldState.t.getValue()) {
                        DrawScope.V(drawScope, brush, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    n7 target = (n7) this.firstCapture;
                    wo0 node = (wo0) this.secondCapture;
                    // The result of Offset.g is a long holding two 32-bit float bit patterns.
                    // Vertical orientation reads the low 32 bits, and any other orientation reads
                    // the high 32 bits, each turned back into a float with intBitsToFloat.
                    long g = Offset.g(1.0f, ((un0) obj).a);
                    Orientation orientation = node.R;
                    float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? g & 0xffffffffL : g >> 32));
                    // The target's a field chooses where the delta goes. Zero sends it through
                    // p7.e and then l7.a on p7.n, and any other value passes it to the l method on
                    // the sg0 held in target.b.
                    switch (target.a) {
                        case 0: {
                            p7 p7 = (p7) target.b;
                            l7.a(p7.n, p7.e(delta));
                            break;
                        }
                        default: {
                            ((sg0) target.b).a.l(delta);
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    MutableInteractionSource owner = (MutableInteractionSource) this.firstCapture;
                    androidx.compose.foundation.interaction.Interaction source = (androidx.compose.foundation.interaction.Interaction) this.secondCapture;
                    owner.b(source);
                    return Unit.INSTANCE;
                }
                case 15: {
                    tz0 resolver = (tz0) this.firstCapture;
                    FontRequest request = (FontRequest) this.secondCapture;
                    // Kind 15 resolves a font request in three steps. It picks a font from a wz0
                    // family by weight and style, loads it through a cache, and falls back to a
                    // platform typeface when the family is not a wz0. The invoke argument is kept
                    // only for the asynchronous loader.
                    Function1 onAsyncCompletion = (Function1) obj;
                    yz0 adapter = resolver.d;
                    ua loader = resolver.a;
                    q fallback = resolver.f;
                    FontFamilies family = request.a;
                    Object result;
                    // Families that are not wz0 skip matching altogether. result stays null and
                    // the platform path further down handles them.
                    if (!(family instanceof wz0)) {
                        result = null;
                    } else {
                        ArrayList fonts = ((wz0) family).m;
                        FontWeight weight = request.b;
                        int style = request.c;
                        // First pass: fonts whose weight ih1.r matches the requested weight and
                        // whose style equals the requested style exactly. The later relaxation
                        // only runs when this pass finds nothing.
                        ArrayList matches = new ArrayList<>(fonts.size());
                        int fontCount = fonts.size();
                        for (int index = 0; index < fontCount; index++) {
                            Object font = fonts.get(index);
                            mu2 resourceFont = (mu2) font;
                            if (ih1.r(resourceFont.b, weight) && resourceFont.c == style) {
                                matches.add(font);
                            }
                        }
                        // Relaxation first narrows to fonts of the requested style. When no font
                        // has that style, the full list is kept, so style is dropped before weight
                        // is.
                        if (matches.isEmpty()) {
                            ArrayList sameStyle = new ArrayList<>(fonts.size());
                            int styleCount = fonts.size();
                            for (int index = 0; index < styleCount; index++) {
                                Object font = fonts.get(index);
                                if (((mu2) font).c == style) {
                                    sameStyle.add(font);
                                }
                            }
                            if (!sameStyle.isEmpty()) {
                                fonts = sameStyle;
                            }
                            // The requested weight is compared with FontWeight.i and FontWeight.j.
                            // Below i the search leans lighter, above j it leans heavier, and in
                            // between it tries candidates up to j first and then candidates from j
                            // up.
                            int comparison = weight.a(FontWeight.i);
                            int target = weight.h;
                            if (comparison < 0) {
                                int size = fonts.size();
                                FontWeight lighter = null;
                                FontWeight heavier = null;
                                for (int index = 0; index < size; index++) {
                                    FontWeight candidate = ((mu2) fonts.get(index)).b;
                                    int value = candidate.h;
                                    // Each scan sorts candidates by the sign of ih1.w against the
                                    // target. Negative ones compete for lighter, keeping the one
                                    // that ih1.w ranks above the current lighter. Zero sets both
                                    // lighter and heavier and stops at once, because the else
                                    // branch is reached only when the sign is not negative.
                                    // Positive ones compete for heavier, keeping the one ranked
                                    // below the current heavier.
                                    if (ih1.w(value, target) < 0) {
                                        if (lighter == null || ih1.w(value, lighter.h) > 0) {
                                            lighter = candidate;
                                        }
                                    } else {
                                        if (ih1.w(value, target) <= 0) {
                                            lighter = candidate;
                                            heavier = lighter;
                                            break;
                                        }
                                        if (heavier == null || ih1.w(value, heavier.h) < 0) {
                                            heavier = candidate;
                                        }
                                    }
                                }
                                // In this branch the lighter neighbour wins. Heavier is used only
                                // when no candidate was on the lighter side.
                                if (lighter == null) {
                                    lighter = heavier;
                                }
                                // Rebuilds matches from every font whose weight ih1.r matches the
                                // chosen weight, so several files sharing that weight all stay in
                                // the list.
                                matches = new ArrayList<>(fonts.size());
                                int filterCount = fonts.size();
                                for (int index = 0; index < filterCount; index++) {
                                    Object font = fonts.get(index);
                                    if (ih1.r(((mu2) font).b, lighter)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                // Above FontWeight.j the preference flips. The same scan runs, but
                                // a non-null heavier replaces lighter, so the heavier neighbour is
                                // chosen when one exists.
                                FontWeight upperBound = FontWeight.j;
                                if (weight.a(upperBound) > 0) {
                                    int size = fonts.size();
                                    FontWeight lighter = null;
                                    FontWeight heavier = null;
                                    for (int index = 0; index < size; index++) {
                                        FontWeight candidate = ((mu2) fonts.get(index)).b;
                                        int value = candidate.h;
                                        if (ih1.w(value, target) < 0) {
                                            if (lighter == null || ih1.w(value, lighter.h) > 0) {
                                                lighter = candidate;
                                            }
                                        } else {
                                            if (ih1.w(value, target) <= 0) {
                                                lighter = candidate;
                                                heavier = lighter;
                                                break;
                                            }
                                            if (heavier == null || ih1.w(value, heavier.h) < 0) {
                                                heavier = candidate;
                                            }
                                        }
                                    }
                                    if (heavier != null) {
                                        lighter = heavier;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int filterCount = fonts.size();
                                    for (int index = 0; index < filterCount; index++) {
                                        Object font = fonts.get(index);
                                        if (ih1.r(((mu2) font).b, lighter)) {
                                            matches.add(font);
                                        }
                                    }
                                } else {
                                    int size = fonts.size();
                                    FontWeight lighter = null;
                                    FontWeight heavier = null;
                                    for (int index = 0; index < size; index++) {
                                        FontWeight candidate = ((mu2) fonts.get(index)).b;
                                        // Candidates that ih1.w puts above FontWeight.j are
                                        // skipped in this pass. Among the rest, the heavier
                                        // neighbour again wins over the lighter one.
                                        if (ih1.w(candidate.h, upperBound.h) <= 0) {
                                            int value = candidate.h;
                                            if (ih1.w(value, target) < 0) {
                                                if (lighter == null || ih1.w(value, lighter.h) > 0) {
                                                    lighter = candidate;
                                                }
                                            } else {
                                                if (ih1.w(value, target) <= 0) {
                                                    lighter = candidate;
                                                    heavier = lighter;
                                                    break;
                                                }
                                                if (heavier == null || ih1.w(value, heavier.h) < 0) {
                                                    heavier = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (heavier != null) {
                                        lighter = heavier;
                                    }
                                    matches = new ArrayList<>(fonts.size());
                                    int filterCount = fonts.size();
                                    for (int index = 0; index < filterCount; index++) {
                                        Object font = fonts.get(index);
                                        if (ih1.r(((mu2) font).b, lighter)) {
                                            matches.add(font);
                                        }
                                    }
                                    // If nothing up to FontWeight.j matched, a second scan
                                    // considers only candidates at or above j and again prefers
                                    // the heavier neighbour. The null check on lowerBound would
                                    // let every candidate through.
                                    if (matches.isEmpty()) {
                                        FontWeight lowerBound = FontWeight.j;
                                        int boundedCount = fonts.size();
                                        FontWeight boundedLighter = null;
                                        FontWeight boundedHeavier = null;
                                        for (int index = 0; index < boundedCount; index++) {
                                            FontWeight candidate = ((mu2) fonts.get(index)).b;
                                            if (lowerBound == null || ih1.w(candidate.h, lowerBound.h) >= 0) {
                                                int value = candidate.h;
                                                if (ih1.w(value, target) < 0) {
                                                    if (boundedLighter == null || ih1.w(value, boundedLighter.h) > 0) {
                                                        boundedLighter = candidate;
                                                    }
                                                } else {
                                                    if (ih1.w(value, target) <= 0) {
                                                        boundedLighter = candidate;
                                                        boundedHeavier = boundedLighter;
                                                        break;
                                                    }
                                                    if (boundedHeavier == null || ih1.w(value, boundedHeavier.h) < 0) {
                                                        boundedHeavier = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (boundedHeavier != null) {
                                            boundedLighter = boundedHeavier;
                                        }
                                        matches = new ArrayList<>(fonts.size());
                                        int boundedFilterCount = fonts.size();
                                        for (int index = 0; index < boundedFilterCount; index++) {
                                            Object font = fonts.get(index);
                                            if (ih1.r(((mu2) font).b, boundedLighter)) {
                                                matches.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        l04 cache = adapter.a;
                        Pair loaded;
                        // Only the first matching font is loaded. Its position in the family list
                        // breaks ties among several fonts of the chosen weight.
                        if (matches.size() > 0) {
                            mu2 font = (mu2) matches.get(0);
                            eh3 lock = (eh3) cache.d;
                            Object typeface;
                            lookup: {
                                // The lookup holds the eh3 lock from cache.d and tries cache.b
                                // first, then cache.c. A hit leaves the labelled block at once, so
                                // a cached typeface is never reloaded.
                                synchronized (lock) {
                                    FontKey key = new FontKey(font);
                                    qq cached = (qq) ((mx1) cache.b).a(key);
                                    if (cached == null) {
                                        cached = (qq) ((SetStorage) cache.c).g(key);
                                    }
                                    if (cached != null) {
                                        typeface = cached.a;
                                        break lookup;
                                    }
                                }
                                // Loading runs outside the lock, so other threads can read the
                                // cache meanwhile. Two threads that miss at once may both load the
                                // same font.
                                try {
                                    Context context = loader.a;
                                    if (font instanceof mu2) {
                                        typeface = f34.Y(ResultKt.loadTypeface(font, context), font.d, context);
                                    } else {
                                        typeface = null;
                                    }
                                } catch (Exception e) {
                                    typeface = fallback.l(request);
                                }
                                FontKey key = new FontKey(font);
                                // Under the same lock, a null outcome is recorded in cache.c as an
                                // empty qq and a non-null typeface in cache.b. Either way the next
                                // request with an equal FontKey finds an entry and skips loading.
                                synchronized ((eh3) cache.d) {
                                    if (typeface == null) {
                                        ((SetStorage) cache.c).m(key, new qq(null));
                                    } else {
                                        ((mx1) cache.b).b(key, new qq(typeface));
                                    }
                                }
                            }
                            // A null typeface, whether cached or just loaded, is replaced by
                            // fallback.l(request). ComposeUtils.f0 then receives the request's
                            // weight, style and d value along with the chosen font.
                            Object resolved = typeface == null ? fallback.l(request) : typeface;
                            Object styled = ComposeUtils.f0(request.d, resolved, font, request.b, request.c);
                            loaded = new Pair(null, styled);
                        } else {
                            // When no font survives matching, the fallback from
                            // fallback.l(request) is used directly, without going through the
                            // cache.
                            Object resolved = fallback.l(request);
                            loaded = new Pair(null, resolved);
                        }
                        List remaining = (List) loaded.first;
                        Object initial = loaded.second;
                        if (remaining == null) {
                            result = new FontMatchHit(initial, true);
                        } else {
                            l04 asyncCache = adapter.a;
                            aq asyncLoader = new aq(remaining, initial, request, asyncCache, onAsyncCompletion, loader);
                            Launchers.G(adapter.b, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new xg(5, null, asyncLoader), 1);
                            result = new wq3(asyncLoader);
                        }
                    }
                    // The platform path runs only when no family result exists. A null family or
                    // an xg0 family uses bc2.i with no name. A NamedFontFamily passes its name m,
                    // and a qv1 family supplies its typeface through m.i.
                    if (result == null) {
                        FontFamilies requestedFamily = request.a;
                        int style = request.c;
                        FontWeight weight = request.b;
                        FontMatchHit platformResult;
                        platform: {
                            Typeface typeface;
                            if (requestedFamily != null && !(requestedFamily instanceof xg0)) {
                                if (requestedFamily instanceof NamedFontFamily) {
                                    typeface = bc2.i(((NamedFontFamily) requestedFamily).m, weight, style);
                                } else {
                                    // Any other family type produces no platform result. The
                                    // method then calls bt0.q with the message and returns null.
                                    if (!(requestedFamily instanceof qv1)) {
                                        platformResult = null;
                                        break platform;
                                    }
                                    typeface = (Typeface) ((qv1) requestedFamily).m.i;
                                }
                            } else {
                                typeface = bc2.i(null, weight, style);
                            }
                            platformResult = new FontMatchHit(typeface, true);
                        }
                        if (platformResult != null) {
                            result = platformResult;
                        } else {
                            bt0.q("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
                case 16: {
                    q41 view = (q41) this.firstCapture;
                    Runnable callback = (Runnable) this.secondCapture;
                    // Kind 16 calls removeCallbacks on view.j with the captured Runnable, which
                    // takes pending posts of that exact Runnable instance off its queue.
                    view.j.removeCallbacks(callback);
                    return Unit.INSTANCE;
                }
                case 17: {
                    IntRef firstIndex = (IntRef) this.firstCapture;
                    IntRef lastIndex = (IntRef) this.secondCapture;
                    TokenMatch match = (TokenMatch) obj;
                    // The -1 sentinel lets only the first match set the start index, from its h
                    // value, while every match moves the end to its i value plus one. For matches
                    // with h of 2 and i of 4, then h of 7 and i of 9, first ends at 2 and last at
                    // 10. Each match maps to an empty string.
                    if (firstIndex.element == -1) {
                        firstIndex.element = match.b().h;
                    }
                    lastIndex.element = match.b().i + 1;
                    return "";
                }
                case 18: {
                    RepeatingTransition holder = (RepeatingTransition) this.firstCapture;
                    TransitionEntry animation = (TransitionEntry) this.secondCapture;
                    // Kind 18 hands the animation to holder.a.b, marks holder.b true, and returns
                    // an as object (mode 2) built from the same pair.
                    holder.a.b(animation);
                    holder.b.setValue(Boolean.TRUE);
                    return new as(holder, animation, 2);
                }
                case 19: {
                    Context context = (Context) this.firstCapture;
                    AppRelease appRelease = (AppRelease) this.secondCapture;
                    String url = (String) obj;
                    // Builds an error toast that shows the URL and offers a copy action labelled
                    // from R.string.copy. The action is a kind-12 MultiTask carrying the context,
                    // release and URL. The toast is then passed to LogTag.messages.q.
                    String label = context.getString(R.string.copy);
                    MultiTask copyAction = new MultiTask(context, appRelease, url, 12);
                    ToastState message = new ToastState(url, Severity.Error, label, copyAction, 8);
                    LogTag.messages.q(message);
                    return Unit.INSTANCE;
                }
                case 20: {
                    CatalogClient catalogClient = (CatalogClient) this.firstCapture;
                    Function1 callback = (Function1) this.secondCapture;
                    Boolean enabled = (Boolean) obj;
                    // The catalog reload is requested before the callback sees the flag, so the
                    // callback runs after reload has been called.
                    catalogClient.reload();
                    callback.invoke(enabled);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ObjectRef holder = (ObjectRef) this.firstCapture;
                    CatalogClient catalogClient = (CatalogClient) this.secondCapture;
                    if ((Boolean) obj) {
                        // Only a true argument marks pubkeys as refreshed. A false one skips
                        // straight to clearing the pending lookups, so those pubkeys stay
                        // unmarked.
                        for (String pubkey : (Iterable<String>) holder.value) {
                            CatalogStore store = catalogClient.store;
                            // Each pubkey gets a "nip65:" key, so pubkey "ab12" becomes
                            // "nip65:ab12". The refresh interval is read again for every pubkey,
                            // and a value of zero or below skips the mark for that pubkey.
                            String key = StringBuilders.concatTwo("nip65:", pubkey);
                            long longValue = ((Number) catalogClient.refreshInterval.a()).longValue();
                            if (longValue <= 0L) {
                                continue;
                            }
                            store.markRefreshed(new RefreshMark(key, longValue, 1));
                        }
                    }
                    MutableStateFlow pendingLookups = catalogClient.pendingRelayLookups;
                    Object value;
                    // Rebuilds the pending set with SetUtils.p from the current value and the
                    // collection made from holder.value. When i returns false, the loop reads the
                    // value again and recomputes, so an update made by another writer in between
                    // is not lost.
                    while (!pendingLookups.i(value = pendingLookups.getValue(),
                            SetUtils.p((Set) value, (Iterable) ListUtils.b1((Iterable) holder.value)))) {
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    List stackIds = (List) this.firstCapture;
                    String query = (String) this.secondCapture;
                    CatalogStore store = (CatalogStore) obj;
                    // Kind 22 resolves stacks for the given ids and ranks them against the query.
                    // A stripped query shorter than two characters, or one with no tokens, returns
                    // the empty list without ranking.
                    Iterable stacks = store.resolveStacks(stackIds, null);
                    Object result = EmptyList.h;
                    if (RepoUrls.stripQuery(query).length() >= 2) {
                        List queryTokens = ListUtils.w0(SearchMatcher.tokenize(query));
                        if (!queryTokens.isEmpty()) {
                            ArrayList ranked = new ArrayList<>();
                            for (StackRecord stack : (Iterable<StackRecord>) stacks) {
                                List nameTokens = SearchMatcher.tokenize(stack.name);
                                List descriptionTokens = SearchMatcher.tokenize(stack.description);
                                // Lower rank is a better match, -1 means no match
                                int rank;
                                match: {
                                    // Rank 0 needs the name to have exactly as many tokens as the
                                    // query and SearchMatcher.tokensMatch to accept them, so a
                                    // name with extra tokens never gets rank 0.
                                    if (nameTokens.size() == queryTokens.size() && SearchMatcher.tokensMatch(nameTokens, queryTokens)) {
                                        rank = 0;
                                    } else {
                                        IntProgression indices = ComposeUtils.L(queryTokens);
                                        prefix: {
                                            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                                                Iterator iterator = indices.iterator();
                                                int index;
                                                do {
                                                    // Walks every query index and compares
                                                    // ListUtils.D0(index, nameTokens) with the query
                                                    // token via ih1.r. If all indices pass, the loop
                                                    // runs out and control reaches rank 1.
                                                    if (!((IntProgressionIterator) iterator).hasNext) {
                                                        break prefix;
                                                    }
                                                    index = ((IntIterator) iterator).nextInt();
                                                } while (ih1.r(ListUtils.D0(index, nameTokens), queryTokens.get(index)));
                                                // At the first failing index the ladder continues.
                                                // tokensMatch gives rank 2, the name holding every
                                                // query token gives 3, and name plus description
                                                // tokens holding them all gives 4. Otherwise the
                                                // rank is -1.
                                                if (SearchMatcher.tokensMatch(nameTokens, queryTokens)) {
                                                    rank = 2;
                                                    break match;
                                                }
                                                if (nameTokens.containsAll(queryTokens)) {
                                                    rank = 3;
                                                    break match;
                                                }
                                                if (ListUtils.M0(nameTokens, descriptionTokens).containsAll(queryTokens)) {
                                                    rank = 4;
                                                    break match;
                                                }
                                                rank = -1;
                                                break match;
                                            }
                                        }
                                        rank = 1;
                                    }
                                }
                                Pair pair;
                                // A rank of -1 produces no pair, so stacks that meet none of the
                                // rules are left out of the ranked list rather than placed last.
                                if (rank < 0) {
                                    pair = null;
                                } else {
                                    Integer rankValue = rank;
                                    pair = new Pair(rankValue, stack);
                                }
                                if (pair != null) {
                                    ranked.add(pair);
                                }
                            }
                            // Ranked pairs go through ListUtils.R0 with PairComparator(4) and then
                            // ListUtils.T0 with 8. Only the stack records are kept from the
                            // result, in that order.
                            Iterable best = ListUtils.T0(8, ListUtils.R0(ranked, new PairComparator(4)));
                            ArrayList bestStacks = new ArrayList<>(CollectionUtils.x(best, 10));
                            result = bestStacks;
                            for (Pair pair : (Iterable<Pair>) best) {
                                bestStacks.add((StackRecord) pair.second);
                            }
                        }
                    }
                    return result;
                }
                case 23: {
                    String current = (String) this.firstCapture;
                    Set known = (Set) this.secondCapture;
                    String candidate = (String) obj;
                    // Accepts a candidate only if it differs from the current value and is in the
                    // known set. With current "a" and known {a, b}, "b" gives true, while "a" and
                    // "c" give false.
                    return !candidate.equals(current) && known.contains(candidate);
                }
                case 24: {
                    CatalogClient catalogClient = (CatalogClient) this.firstCapture;
                    String identifier = (String) this.secondCapture;
                    CatalogStore store = (CatalogStore) obj;
                    List empty = EmptyList.h;
                    IoliteIdentity session = catalogClient.identity;
                    String pubkey = session.pubkey;
                    Integer limit = 1;
                    // Reads through a kind-4 MultiTaskLambda with the identifier, a limit of 1 and
                    // the session's pubkey, then takes the first record via ListUtils.C0. Null
                    // means no stack was found.
                    StackRecord stack = (StackRecord) ListUtils.C0((List) store.read(new MultiTaskLambda(identifier, limit, pubkey, session, 4)));
                    List appIds = null;
                    if (stack != null) {
                        ArrayList entries = stack.apps;
                        ArrayList ids = new ArrayList<>(CollectionUtils.x(entries, 10));
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            // Keeps only the second value of each app entry. The resulting ids go
                            // through ListUtils.w0 before being returned.
                            ids.add(((StringPair2) entries.get(index)).second);
                        }
                        appIds = ListUtils.w0(ids);
                    }
                    // A missing stack returns the shared empty list rather than null, so callers
                    // can iterate the result directly.
                    return appIds != null ? appIds : empty;
                }
                case 25: {
                    ArrayList keptPubkeys = (ArrayList) this.firstCapture;
                    String signerPubkey = (String) this.secondCapture;
                    Database database = (Database) obj;
                    SqlConnection connection = database.connection;
                    // Kind 25 empties the comments, zaps, relay_reports and query_refresh tables
                    // completely, with no WHERE clause.
                    Iterator tables = CollectionUtils.X(new String[]{"comments", "zaps", "relay_reports", "query_refresh"}).iterator();
                    while (tables.hasNext()) {
                        yz3.H(connection, "DELETE FROM " + (String) tables.next());
                    }
                    List pubkeys = ListUtils.w0(keptPubkeys);
                    // With kept pubkeys, stacks survive only when their pubkey is in the list.
                    // With none, the statement has no WHERE clause and deletes every stack.
                    SqliteStatement deleteStacks = connection.b("DELETE FROM stacks".concat(pubkeys.isEmpty() ? ""
                            : StringBuilders.concatThree(" WHERE pubkey NOT IN (", ListUtils.H0(pubkeys, ",", null, null, new DbActionFunction(4), 30), ")")));
                    try {
                        Iterator pubkeyIterator = pubkeys.iterator();
                        int index = 0;
                        while (pubkeyIterator.hasNext()) {
                            // The placeholders are filled from position 1 in list order, with each
                            // hex pubkey turned into bytes. Two kept keys bind at positions 1 and
                            // 2.
                            deleteStacks.M(SharedUtils.hexStringToBytes((String) pubkeyIterator.next()), index + 1);
                            index++;
                        }
                        deleteStacks.l();
                    } catch (Throwable e) {
                        // Every statement is passed to rv.t on both paths: with the throwable
                        // before it is rethrown, or with null after success.
                        rv.t(deleteStacks, e);
                        throw e;
                    }
                    rv.t(deleteStacks, null);
                    // The profile rows are first read into a list and that statement is closed.
                    // The updates run afterwards, so no SELECT over profiles is still stepping
                    // while its rows change.
                    SqliteStatement selectProfiles = connection.b("SELECT pubkey, metadata FROM profiles WHERE metadata LIKE '%nip65_id%'");
                    ListBuilder profiles;
                    try {
                        ListBuilder builder = CollectionUtils.A();
                        while (selectProfiles.l()) {
                            byte[] blob = selectProfiles.getBlob(0);
                            String metadata = selectProfiles.d(1);
                            builder.add(new Pair(blob, metadata));
                        }
                        profiles = CollectionUtils.w(builder);
                    } catch (Throwable e) {
                        rv.t(selectProfiles, e);
                        throw e;
                    }
                    rv.t(selectProfiles, null);
                    ListIterator profileIterator = profiles.listIterator(0);
                    while (profileIterator.hasNext()) {
                        Pair profile = (Pair) profileIterator.next();
                        byte[] pubkey = (byte[]) profile.first;
                        // Removes every key in AppStore.RELAY_LIST_KEYS from the profile's
                        // metadata JSON. Malformed metadata throws here and stops the reset
                        // partway.
                        JSONObject metadata = new JSONObject((String) profile.second);
                        Iterator keys = AppStore.RELAY_LIST_KEYS.iterator();
                        while (keys.hasNext()) {
                            metadata.remove((String) keys.next());
                        }
                        // Profiles left with empty metadata are deleted; the others are rewritten.
                        // Because the SQL differs, the pubkey binds at position 1 for the delete
                        // but position 2 for the update, after the metadata.
                        SqliteStatement updateProfile = connection.b(metadata.length() == 0 ? "DELETE FROM profiles WHERE pubkey = ?"
                                : "UPDATE profiles SET metadata = ? WHERE pubkey = ?");
                        try {
                            if (metadata.length() == 0) {
                                updateProfile.M(pubkey, 1);
                            } else {
                                updateProfile.b(1, metadata.toString());
                                updateProfile.M(pubkey, 2);
                            }
                            updateProfile.l();
                        } catch (Throwable e) {
                            rv.t(updateProfile, e);
                            throw e;
                        }
                        rv.t(updateProfile, null);
                    }
                    // The publish queue is also read fully before any deletion, as was done for
                    // profiles, so each delete runs with no SELECT still open.
                    SqliteStatement selectQueue = connection.b("SELECT event_id, event_json FROM publish_queue");
                    ListBuilder queued;
                    try {
                        ListBuilder builder = CollectionUtils.A();
                        while (selectQueue.l()) {
                            byte[] blob = selectQueue.getBlob(0);
                            String eventJson = selectQueue.d(1);
                            builder.add(new Pair(blob, eventJson));
                        }
                        queued = CollectionUtils.w(builder);
                    } catch (Throwable e) {
                        rv.t(selectQueue, e);
                        throw e;
                    }
                    rv.t(selectQueue, null);
                    ListIterator queueIterator = queued.listIterator(0);
                    while (queueIterator.hasNext()) {
                        Pair event = (Pair) queueIterator.next();
                        byte[] eventId = (byte[]) event.first;
                        // Drop queued events that were not signed by the current signer
                        if (!EventUtil.parseEvent((String) event.second).pubkey.equals(signerPubkey)) {
                            // The delete is prepared inside the loop, once for each event whose
                            // pubkey differs from signerPubkey.
                            SqliteStatement deleteEvent = connection.b("DELETE FROM publish_queue WHERE event_id = ?");
                            try {
                                deleteEvent.M(eventId, 1);
                                deleteEvent.l();
                            } catch (Throwable e) {
                                rv.t(deleteEvent, e);
                                throw e;
                            }
                            rv.t(deleteEvent, null);
                        }
                    }
                    ContentType[] changed = {ContentType.Comments, ContentType.Zaps, ContentType.Stacks,
                            ContentType.Profiles, ContentType.RelayReports, ContentType.PublishQueue};
                    // All six affected content types are passed to s50.q0 together with
                    // database.changedTables, and only after every write has finished.
                    s50.q0(database.changedTables, changed);
                    return Unit.INSTANCE;
                }
                case 26: {
                    String pubkey = (String) this.firstCapture;
                    String identifier = (String) this.secondCapture;
                    SqlConnection connection = (SqlConnection) obj;
                    // Kind 26 looks up one stack by pubkey bytes and identifier and reads only the
                    // first row. If there is no row, it returns null instead of a pair.
                    SqliteStatement statement = connection.b("SELECT metadata FROM stacks WHERE pubkey = ? AND identifier = ?");
                    kotlin.Pair result;
                    try {
                        statement.M(SharedUtils.hexStringToBytes(pubkey), 1);
                        statement.b(2, identifier);
                        if (statement.l()) {
                            JSONObject json = new JSONObject(statement.d(0));
                            List tags = RememberHelper.toStringList(json.optJSONArray("tags"));
                            // A missing tags array or content field does not throw here.
                            // optJSONArray gives null for the tags, which goes to
                            // RememberHelper.toStringList, and optString gives an empty string for
                            // the content.
                            String content = json.optString("content");
                            result = new kotlin.Pair(tags, content);
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        rv.t(statement, e);
                        throw e;
                    }
                    rv.t(statement, null);
                    return result;
                }
                case 27: {
                    AppFilter appFilter = (AppFilter) this.firstCapture;
                    CatalogStore store = (CatalogStore) this.secondCapture;
                    File dataDir = store.dataDir;
                    SqlConnection connection = (SqlConnection) obj;
                    String appQuery = AppStore.APP_QUERY;
                    StringBuilder where = new StringBuilder();
                    // Every WHERE fragment appended below adds its binders in the same order.
                    // Binder n then fills placeholder n, so reordering the fragments without their
                    // binders would shift every value.
                    ArrayList binders = new ArrayList<>();
                    Collection appIds = appFilter.appIds;
                    int excludedFacts = appFilter.exclude;
                    int requiredFacts = appFilter.hard;
                    Number limit = appFilter.limit;
                    EmptyList empty = EmptyList.h;
                    if (appIds != null) {
                        // A null appIds means no id filter, while an empty collection means
                        // nothing can match. The method then returns the empty list without
                        // touching the database.
                        if (appIds.isEmpty()) {
                            return empty;
                        }
                        where.append(" AND a.app_id IN (");
                        where.append(ListUtils.H0(appIds, ",", null, null, new DbActionFunction(1), 30));
                        where.append(")");
                        for (String appId : (Iterable<String>) appIds) {
                            binders.add(new StringMapper(appId, 2));
                        }
                    }
                    String pubkey = appFilter.author;
                    if (pubkey != null) {
                        byte[] pubkeyBytes = SharedUtils.hexStringToBytes(pubkey);
                        where.append(" AND a.pubkey = ?");
                        binders.add(new BindLambda(13, pubkeyBytes));
                    }
                    // Fact bits are bound twice so a row must contain all required bits. With
                    // required 5, bits 7 pass (7 & 5 = 5) and bits 4 fail (4 & 5 = 4).
                    if (requiredFacts != 0) {
                        where.append(" AND (a.fact_bits & ?) = ?");
                        long required = requiredFacts;
                        binders.add(new LongBinder(required, 2));
                        binders.add(new LongBinder(required, 3));
                    }
                    // Any overlap with the excluded bits drops the row. With excluded 2, bits 3
                    // are dropped and bits 5 are kept.
                    if (excludedFacts != 0) {
                        where.append(" AND (a.fact_bits & ?) = 0");
                        binders.add(new LongBinder(excludedFacts, 4));
                    }
                    String repository = appFilter.repository;
                    if (repository != null) {
                        // A repository filter compares normalized repository values in Java rather
                        // than in SQL. It reads every app that has a repository and keeps the app
                        // ids whose normalized value equals the filter.
                        SqliteStatement repoStatement = connection.b("SELECT DISTINCT app_id, repository FROM apps WHERE repository IS NOT NULL");
                        ListBuilder repoAppIds;
                        try {
                            ListBuilder builder = CollectionUtils.A();
                            while (repoStatement.l()) {
                                if (ih1.r(RepoUrls.normalizeRepository(repoStatement.d(1)), repository)) {
                                    builder.add(repoStatement.d(0));
                                }
                            }
                            repoAppIds = CollectionUtils.w(builder);
                        } catch (Throwable e) {
                            rv.t(repoStatement, e);
                            throw e;
                        }
                        rv.t(repoStatement, null);
                        // When no app has a matching repository, this branch skips the query, and
                        // the method ends by returning the empty list. The search and ranking path
                        // is never used while a repository is set.
                        if (!repoAppIds.isEmpty()) {
                            // The repository id list is appended to the same builder, so the
                            // earlier id, author and fact clauses still apply. Their binders come
                            // before the repository ids.
                            StringBuilder clause = where.append(" AND a.app_id IN (")
                                    .append(ListUtils.H0(repoAppIds, ",", null, null, new DbActionFunction(3), 30)).append(")");
                            ListIterator repoIterator = repoAppIds.listIterator(0);
                            while (repoIterator.hasNext()) {
                                binders.add(new StringMapper((String) repoIterator.next(), 3));
                            }
                            // A null limit adds nothing. Otherwise the clause is built from
                            // limit.intValue() with StringBuilders.appendInt.
                            String limitClause = limit != null ? StringBuilders.appendInt(limit.intValue(), " LIMIT ") : "";
                            SqliteStatement statement = connection.b(appQuery + clause + " ORDER BY a.app_id ASC" + limitClause);
                            ListBuilder apps;
                            try {
                                int size = binders.size();
                                for (int index = 0; index < size; index++) {
                                    ((Function2) binders.get(index)).invoke(statement, index + 1);
                                }
                                ListBuilder builder = CollectionUtils.A();
                                while (statement.l()) {
                                    builder.add(ResultKt.readApp(statement, dataDir));
                                }
                                apps = CollectionUtils.w(builder);
                            } catch (Throwable e) {
                                rv.t(statement, e);
                                throw e;
                            }
                            rv.t(statement, null);
                            return apps;
                        }
                    } else {
                        String rawQuery = appFilter.search;
                        String query;
                        // A search that normalizes to null or an empty string counts as no search.
                        if (rawQuery == null || (query = RepoUrls.normalizeQuery(rawQuery)) == null || query.length() <= 0) {
                            query = null;
                        }
                        int rankingMode = appFilter.boost;
                        // Without a search and with boost 0, apps are simply listed newest first,
                        // with app id breaking ties.
                        if (query == null && rankingMode == 0) {
                            String limitClause = limit != null ? StringBuilders.appendInt(limit.intValue(), " LIMIT ") : "";
                            SqliteStatement statement = connection.b(appQuery + where + " ORDER BY a.app_event_created_at DESC, a.app_id ASC" + limitClause);
                            ListBuilder apps;
                            try {
                                int size = binders.size();
                                for (int index = 0; index < size; index++) {
                                    ((Function2) binders.get(index)).invoke(statement, index + 1);
                                }
                                ListBuilder builder = CollectionUtils.A();
                                while (statement.l()) {
                                    builder.add(ResultKt.readApp(statement, dataDir));
                                }
                                apps = CollectionUtils.w(builder);
                            } catch (Throwable e) {
                                rv.t(statement, e);
                                throw e;
                            }
                            rv.t(statement, null);
                            return apps;
                        }
                        String searchText = query == null ? "" : query;
                        // The query vector is used only with a real search text. When browsing,
                        // the ranker gets an empty text and a null vector.
                        byte[] queryVector = query == null ? null : appFilter.queryVector;
                        Integer rankLimit = appFilter.limit;
                        boolean browsing = query == null;
                        // Gathers the app ids of every stack by the filter's curators into one
                        // set, through s50.p0, for the ranker to use.
                        Iterable stacks = store.resolveStacks(ListUtils.X0((Iterable) appFilter.curators), null);
                        HashSet stackAppIds = new HashSet<>();
                        for (StackRecord stack : (Iterable<StackRecord>) stacks) {
                            s50.p0(stack.getAppIds(), stackAppIds);
                        }
                        CandidateRanker candidateRanker = new CandidateRanker(searchText, queryVector, rankLimit, rankingMode, browsing, stackAppIds);
                        // The ranking query reuses the same WHERE fragments and binders. Each row
                        // gives the id, name, summary, an optional embedding, the weight and
                        // optional tags.
                        SqliteStatement rankStatement = connection.b(AppStore.RANK_QUERY + where);
                        try {
                            int size = binders.size();
                            for (int index = 0; index < size; index++) {
                                ((Function2) binders.get(index)).invoke(rankStatement, index + 1);
                            }
                            while (rankStatement.l()) {
                                byte[] id = rankStatement.getBlob(0);
                                String name = rankStatement.d(1);
                                String summary = rankStatement.d(2);
                                // Column 3 may be SQL NULL, and the embedding is then null rather
                                // than an empty array. The weight column is read as a long and
                                // cast to int.
                                byte[] embedding = rankStatement.isNull(3) ? null : rankStatement.getBlob(3);
                                int weight = (int) rankStatement.getLong(4);
                                List tags;
                                if (rankStatement.isNull(5)) {
                                    tags = empty;
                                } else {
                                    // The tag column is split with we3.T and empty pieces are
                                    // dropped, so only non-empty strings reach the ranker. A NULL
                                    // column gives the empty list.
                                    Iterable parts = we3.T(rankStatement.d(5));
                                    ArrayList nonEmpty = new ArrayList<>();
                                    for (Object part : parts) {
                                        if (((String) part).length() > 0) {
                                            nonEmpty.add(part);
                                        }
                                    }
                                    tags = nonEmpty;
                                }
                                candidateRanker.offer(id, name, summary, embedding, weight, tags);
                            }
                        } catch (Throwable e) {
                            rv.t(rankStatement, e);
                            throw e;
                        }
                        rv.t(rankStatement, null);
                        // When topResults is set it supplies the candidates; otherwise the
                        // ranker's results list does. Both are copied into a new list that can be
                        // extended.
                        PriorityQueue queue = candidateRanker.topResults;
                        List ranked;
                        if (queue != null) {
                            ranked = new ArrayList<>(queue);
                        } else {
                            ranked = new ArrayList<>(candidateRanker.results);
                        }
                        ArrayList extras = candidateRanker.exactResults;
                        // The score reduction applies only when there are at least two extra
                        // candidates. A single extra keeps its score.
                        boolean penalize = extras.size() > 1;
                        Iterator extraIterator = extras.iterator();
                        while (extraIterator.hasNext()) {
                            Candidate candidate = (Candidate) extraIterator.next();
                            if (penalize) {
                                // Several extra candidates: push them below the regular results
                                candidate = new Candidate(candidate.id, candidate.label, candidate.score - 19919355);
                            }
                            ranked.add(candidate);
                        }
                        // The combined list is handed to r50.o0 with RepoUrls.FIRST_POOL. When the
                        // ranker has a limit, ListUtils.T0 is applied with it afterwards.
                        r50.o0(ranked, RepoUrls.FIRST_POOL);
                        Integer rankerLimit = candidateRanker.limit;
                        if (rankerLimit != null) {
                            ranked = ListUtils.T0(rankerLimit, ranked);
                        }
                        ArrayList ids = new ArrayList<>(CollectionUtils.x(ranked, 10));
                        Iterator rankedIterator = ranked.iterator();
                        while (rankedIterator.hasNext()) {
                            ids.add(((Candidate) rankedIterator.next()).id);
                        }
                        if (!ids.isEmpty()) {
                            String placeholders = ListUtils.H0(ids, ",", null, null, new DbActionFunction(2), 30);
                            // The final fetch applies the original filters again and adds an id
                            // list. Rows come back in database order, so they are put back into
                            // ranked order below.
                            SqliteStatement statement = connection.b(appQuery + where + " AND a.id IN (" + placeholders + ")");
                            LinkedHashMap appsById;
                            try {
                                int size = binders.size();
                                for (int index = 0; index < size; index++) {
                                    ((Function2) binders.get(index)).invoke(statement, index + 1);
                                }
                                int idCount = ids.size();
                                for (int index = 0; index < idCount; index++) {
                                    // Id placeholders follow the filter binders. With 3 filter
                                    // binders and 2 ids, the ids bind at positions 4 and 5.
                                    statement.M((byte[]) ids.get(index), binders.size() + index + 1);
                                }
                                ListBuilder builder = CollectionUtils.A();
                                while (statement.l()) {
                                    builder.add(ResultKt.readApp(statement, dataDir));
                                }
                                ListBuilder apps = CollectionUtils.w(builder);
                                int capacity = rz1.F(CollectionUtils.x(apps, 10));
                                // The map's initial capacity comes from rz1.F on the row count and
                                // is never below 16.
                                appsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                ListIterator appIterator = apps.listIterator(0);
                                while (appIterator.hasNext()) {
                                    Object app = appIterator.next();
                                    byte[] appId = ((AppRelease) app).rowId;
                                    // Hex-encode the id to use it as a map key
                                    StringBuilder hex = new StringBuilder(appId.length * 2);
                                    for (byte b : appId) {
                                        // Masking with 0xff before the shift stops sign extension.
                                        // Byte -1 gives nibbles 15 and 15, so "ff", whereas -1 >>>
                                        // 4 without the mask is far outside the 16-character
                                        // table.
                                        hex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                                        hex.append("0123456789abcdef".charAt(b & 0xf));
                                    }
                                    appsById.put(hex.toString(), app);
                                }
                            } catch (Throwable e) {
                                rv.t(statement, e);
                                throw e;
                            }
                            rv.t(statement, null);
                            ArrayList ordered = new ArrayList<>();
                            int idCount = ids.size();
                            // Walks the ids in ranked order and looks up each app by the same
                            // lowercase hex. An id with no fetched row is skipped, so the result
                            // can be shorter than the ranked list.
                            for (int idIndex = 0; idIndex < idCount; idIndex++) {
                                byte[] id = (byte[]) ids.get(idIndex);
                                StringBuilder hex = new StringBuilder(id.length * 2);
                                int length = id.length;
                                byte b;
                                // This key must be encoded exactly as the map keys were, high
                                // nibble then low nibble from the same table, or every lookup
                                // would miss.
                                for (int index = 0; index < length; index = Outlines.appendCharAt("0123456789abcdef", b & 0xf, hex, index, 1)) {
                                    b = id[index];
                                    hex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                                }
                                AppRelease appRelease = (AppRelease) appsById.get(hex.toString());
                                if (appRelease != null) {
                                    ordered.add(appRelease);
                                }
                            }
                            return ordered;
                        }
                    }
                    return empty;
                }
                case 28: {
                    Entry entry = (Entry) this.firstCapture;
                    l04 cache = (l04) this.secondCapture;
                    Database database = (Database) obj;
                    // The entry is saved before refresh runs on the same database, so refresh
                    // works on the state that save has just written.
                    EntryWriter.save(database, entry, cache);
                    EntryWriter.refresh(database, entry);
                    return Unit.INSTANCE;
                }
                default: {
                    ep1 provider = (ep1) this.firstCapture;
                    vo1 measure = (vo1) this.secondCapture;
                    // The default branch splits one line from provider.d into items. It pairs each
                    // consecutive item index with constraints measured from its running offset and
                    // span.
                    x01 line = provider.d((Integer) obj);
                    int itemIndex = line.a;
                    List spans = line.b;
                    ArrayList result = new ArrayList<>(spans.size());
                    int size = spans.size();
                    int offset = 0;
                    for (int index = 0; index < size; index++) {
                        int span = (int) ((f41) spans.get(index)).a;
                        Integer item = itemIndex;
                        // Offsets add up the spans of earlier items. A line starting at item 5
                        // with spans 2 and 1 produces item 5 from measure.a(0, 2) and item 6 from
                        // measure.a(2, 1).
                        long constraints = measure.a(offset, span);
                        result.add(new Pair(item, new Constraints(constraints)));
                        itemIndex++;
                        offset += span;
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only satisfies Java's
            // rule that this block must end abruptly, and what actually propagates is the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor for every kind. The two captures must have the types that the chosen
     * kind's case casts them to.
     */
    public MultiLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at all, so the original throwable is thrown as
        // is, even a checked one.
        throw (T) thrown;
    }
}
