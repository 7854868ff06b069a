package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * A merged class of static helpers (and the base of a few classes); here its flow helpers,
 * under the names callers use. They delegate to Flows.
 */
public abstract class CoroutineHelpers {
    /** A MutableStateFlow holding value; its other names follow. */
    public static MutableStateFlow f(Object value) {
        return new MutableStateFlow(value);
    }

    public static MutableStateFlow mutableStateFlow(Object value) {
        return f(value);
    }

    public static MutableStateFlow createState(Object value) {
        return f(value);
    }

    /** combine of three flows. */
    public static Flow z(kotlinx.coroutines.flow.Flow<Object> a, kotlinx.coroutines.flow.Flow<Object> b,
            kotlinx.coroutines.flow.Flow<Object> c, QuadInvoker transform) {
        return Flows.combine(a, b, c, transform);
    }

    /** combine of four flows. */
    public static Flow combineWith(kotlinx.coroutines.flow.Flow<Object> a, kotlinx.coroutines.flow.Flow<Object> b,
            kotlinx.coroutines.flow.Flow<Object> c, kotlinx.coroutines.flow.Flow<Object> d, FrameInvoker transform) {
        return Flows.combine(a, b, c, d, transform);
    }

    /** stateIn. */
    public static JobFlow g0(kotlinx.coroutines.flow.Flow<Object> upstream, CoroutineScope scope, SharingStarted started, Object initial) {
        return Flows.stateIn(upstream, scope, started, initial);
    }

    /** transformLatest; m0 and switchMap are its other names. */
    public static LatestFlow transformLatest(kotlinx.coroutines.flow.Flow<Object> flow, TriFunction transform) {
        return new LatestFlow(flow, transform);
    }

    public static LatestFlow m0(kotlinx.coroutines.flow.Flow<Object> flow, TriFunction transform) {
        return transformLatest(flow, transform);
    }

    public static LatestFlow switchMap(kotlinx.coroutines.flow.Flow<Object> flow, TriFunction transform) {
        return transformLatest(flow, transform);
    }

    public static Flow distinctUntilChanged(kotlinx.coroutines.flow.Flow<Object> flow) {
        return Flows.distinctFlow(flow);
    }

    public static Flow distinctValues(kotlinx.coroutines.flow.Flow<Object> flow) {
        return Flows.distinctFlow(flow);
    }

    public static Object emitAll(kotlinx.coroutines.flow.FlowCollector<Object> collector, kotlinx.coroutines.flow.Flow<Object> flow,
            kotlin.coroutines.Continuation continuation) {
        return Flows.emitAll(collector, flow, continuation);
    }

    /** As a lazy layout's interval content: its intervals (none here; contents override it). */
    public IntervalList intervals() {
        return new IntervalList();
    }

    /** The key of the item at index: its interval's key, else a key made from the index. */
    public Object keyAt(int index) {
        IntervalEntry entry = intervals().entryAt(index);
        Function1 key = ((ListInterval) entry.value).key;
        Object value = key != null ? key.invoke(index - entry.startIndex) : null;
        return value != null ? value : defaultKey(index);
    }

    public Object defaultKey(int index) {
        return new DefaultKey(index);
    }

    /** The content type of the item at index, null when its interval gives none. */
    public Object contentTypeAt(int index) {
        IntervalEntry entry = intervals().entryAt(index);
        Function1 type = ((ListInterval) entry.value).type;
        return type != null ? type.invoke(index - entry.startIndex) : null;
    }

    record DefaultKey(int index) {
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick); mask bits 1, 2, 4 take the defaults
     * (enabled, no label, no role). The role comes as a Role or as the IntBox that holds its value.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return clickable(modifier, null, null, enabled, onClickLabel, role, onClick, mask << 2);
    }

    public static Modifier w(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask bits
     * 4, 8, 16 take the defaults of enabled, label and role. Presses go to interactionSource; no
     * indication is drawn here.
     */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        Role semanticsRole = (mask & 16) != 0 || role == null ? null
                : role instanceof IntBox ? new Role(((IntBox) role).value) : (Role) role;
        return modifier.then(new w40.ClickableElement(interactionSource, (mask & 4) != 0 || enabled,
                (mask & 8) != 0 ? null : onClickLabel, semanticsRole, onClick));
    }

    public static Modifier v(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, indication, enabled, onClickLabel, null, onClick, mask | 16);
    }

    /** Modifier.focusRequester: requests through focusRequester reach this element's node. */
    public static Modifier withScope(Modifier modifier, FocusRequester focusRequester) {
        return modifier.then(new FocusRequesterElement(focusRequester));
    }

    /** Button (ButtonsKt.Button); elevation isn't drawn. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, OutlineShape shape, ButtonColors colors,
            Object elevation, StrokeSpec border, PaddingSpec contentPadding, ComposableLambdaImpl content, Composer composer,
            int changed, int defaults) {
        ButtonsKt.Button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, OutlineShape shape, ButtonColors colors,
            PaddingSpec contentPadding, ComposableLambdaImpl content, Composer composer, int changed) {
        ButtonsKt.Button(onClick, modifier, enabled, shape, colors, null, contentPadding, content, composer);
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, OutlineShape shape, ButtonColors colors,
            StrokeSpec border, PaddingSpec contentPadding, ComposableLambdaImpl content, Composer composer, int changed) {
        ButtonsKt.Button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer);
    }

    /** Short name of BoundsKt.mirrorList (CompositeLambda kind 5 restarts it). */
    public static void b(java.util.List mirrors, Function0 onAdd, Modifier modifier, Composer composer, int changed) {
        BoundsKt.mirrorList(mirrors, onAdd, modifier, composer, changed);
    }
}
