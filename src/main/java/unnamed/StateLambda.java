/*
 * Runs many unrelated callbacks from one class: each instance holds up to three captured objects
 * plus a fixed branch number, and invoke(Object) switches on that number, casts the captures to
 * the types that branch expects and runs its body. The bodies cover text-field key commands and
 * drawing, context-menu building, lazy-list item emission, scroll and animation callbacks,
 * lifecycle effects, publish-queue database work and mention labels. Each typed constructor fixes
 * one branch and places its arguments into first, second and third, so a constructor's slot order
 * must match the casts in its case. Any Throwable raised inside a branch is rethrown as the same
 * object through sneakyThrow. invoke() serves only branch 2, and there first is read as a State
 * rather than the String that case 2 of invoke(Object) expects.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;

/** Shared lambda body; {@code branch} selects which of the merged lambdas runs. */
public final class StateLambda implements Function1, Function0 {
    /**
     * Chosen at construction and never changed, so one instance always runs the same case; values
     * with no matching case in invoke(Object) fall into the mention-label default body.
     */
    public final int branch;

    /**
     * The three capture slots carry no type of their own; each case casts them, so a capture of
     * the wrong type fails with ClassCastException only when invoke runs, not when the object is
     * built.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * General constructor: the caller picks the branch and must supply captures whose order and
     * types match that branch's casts.
     */
    public StateLambda(Object first, Object second, Object third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes branch 22 and crosses the slots: the ei2 argument goes into third and the MutableState
     * into second, which is the order case 22 reads them back in.
     */
    public StateLambda(Function1 first, ei2 third, MutableState second) {
        this.branch = 22;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes branch 4; the ms3 argument is accepted but not stored, so case 4 reads only the pc0
     * node, the Job and the f13 scope.
     */
    public StateLambda(pc0 first, ms3 ignored, kotlinx.coroutines.Job second, f13 third) {
        this.branch = 4;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes branch 12 with the first parameter stored in second and the second parameter in first,
     * matching the casts in case 12.
     */
    public StateLambda(InstallManager second, AppRelease first, qd3 third) {
        this.branch = 12;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes branch 6; the wg0 argument is dropped, and the two FloatHolder arguments become the
     * previous-value and velocity holders that case 6 updates on every frame.
     */
    public StateLambda(FloatHolder first, d13 second, FloatHolder third, wg0 ignored) {
        this.branch = 6;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by branch 27: picks an action from the ordinal of the EditCommand in first, applying it
     * to the TextFieldPreparedSelection passed in, with the sk3 in second and the ZipFlags in
     * third as side channels. Known ordinals return Unit, including ones that end up doing
     * nothing; only an unknown ordinal reaches the default, which calls bt0.f() and returns null.
     */
    private final Object handleKeyCommand(Object o) {
        EditCommand command = (EditCommand) this.first;
        sk3 keyInput = (sk3) this.second;
        ZipFlags consumed = (ZipFlags) this.third;
        TextFieldPreparedSelection selection = (TextFieldPreparedSelection) o;
        int ordinal = command.ordinal();
        Unit unit = Unit.a;
        TextFieldValue restored = null;
        switch (ordinal) {
            // Ordinal 0 clears e.a, then acts only on non-empty text: when TextRange.c holds for
            // range f it calls i(); otherwise it passes one end of range f as both arguments of q,
            // TextRange.f when f() is true and TextRange.e when false. Ordinal 1 mirrors this with
            // m() and the ends swapped.
            case 0:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    if (TextRange.c(selection.f)) {
                        selection.i();
                        return unit;
                    }
                    boolean side = selection.f();
                    long range = selection.f;
                    if (side) {
                        int offset = TextRange.f(range);
                        selection.q(offset, offset);
                        return unit;
                    }
                    int offset = TextRange.e(range);
                    selection.q(offset, offset);
                }
                break;
            case 1:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    if (TextRange.c(selection.f)) {
                        selection.m();
                        return unit;
                    }
                    boolean side = selection.f();
                    long range = selection.f;
                    if (side) {
                        int offset = TextRange.e(range);
                        selection.q(offset, offset);
                        return unit;
                    }
                    int offset = TextRange.f(range);
                    selection.q(offset, offset);
                    return unit;
                }
                break;
            // value and sameValue hold the same string, so the inner length test always matches
            // the outer one. With f() true the offset comes from d(), otherwise from e(); a null
            // Number skips q and falls through to the final Unit. Ordinal 3 swaps d() and e().
            case 2: {
                km3 state = selection.e;
                state.a = null;
                StyledText text = selection.g;
                String value = text.i;
                String sameValue = text.i;
                if (value.length() > 0) {
                    if (selection.f()) {
                        state.a = null;
                        if (sameValue.length() > 0) {
                            Number number = selection.d();
                            if (number != null) {
                                int intValue = number.intValue();
                                selection.q(intValue, intValue);
                                return unit;
                            }
                        }
                        break;
                    }
                    state.a = null;
                    if (sameValue.length() > 0) {
                        Number number = selection.e();
                        if (number != null) {
                            int intValue = number.intValue();
                            selection.q(intValue, intValue);
                            return unit;
                        }
                    }
                }
                break;
            }
            case 3: {
                km3 state = selection.e;
                state.a = null;
                StyledText text = selection.g;
                String value = text.i;
                String sameValue = text.i;
                if (value.length() > 0) {
                    if (selection.f()) {
                        state.a = null;
                        if (sameValue.length() > 0) {
                            Number number = selection.e();
                            if (number != null) {
                                int intValue = number.intValue();
                                selection.q(intValue, intValue);
                                return unit;
                            }
                        }
                        break;
                    }
                    state.a = null;
                    if (sameValue.length() > 0) {
                        Number number = selection.d();
                        if (number != null) {
                            int intValue = number.intValue();
                            selection.q(intValue, intValue);
                            return unit;
                        }
                    }
                }
                break;
            }
            // Ordinals 4 to 7 delegate to a single selection method with no emptiness check of
            // their own.
            case 4:
                selection.j();
                return unit;
            case 5:
                selection.l();
                return unit;
            case 6:
                selection.o();
                return unit;
            case 7:
                selection.n();
                return unit;
            // Ordinals 8 and 9 choose between o() and n() by f(), in opposite order, and do
            // nothing on empty text.
            case 8:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    if (selection.f()) {
                        selection.o();
                        return unit;
                    }
                    selection.n();
                    return unit;
                }
                break;
            case 9:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    if (selection.f()) {
                        selection.n();
                        return unit;
                    }
                    selection.o();
                    return unit;
                }
                break;
            // Ordinals 10 and 11 pass the TextLayoutResult c to g with -1 or 1 and use the result
            // as both ends for q; empty text or a null c leaves everything unchanged.
            case 10:
                if (selection.g.i.length() > 0) {
                    TextLayoutResult layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, -1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (selection.g.i.length() > 0) {
                    TextLayoutResult layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, 1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            // Ordinals 12 and 48 are recognised but do nothing, returning Unit instead of reaching
            // the default.
            case 12:
            case 48:
                break;
            // Ordinals 13 and 14 follow the same pattern as 10 and 11 but read the
            // LayoutResultProxy i and call h instead of g.
            case 13:
                if (selection.g.i.length() > 0) {
                    LayoutResultProxy layoutProxy = selection.i;
                    if (layoutProxy != null) {
                        int offset = selection.h(layoutProxy, -1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (selection.g.i.length() > 0) {
                    LayoutResultProxy layoutProxy = selection.i;
                    if (layoutProxy != null) {
                        int offset = selection.h(layoutProxy, 1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            // Ordinal 15 passes 0 as both ends; ordinal 16 passes the text length, so for text
            // "abc" it calls q(3, 3). Both clear e.a first and skip empty text.
            case 15:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    selection.q(0, 0);
                    return unit;
                }
                break;
            case 16: {
                selection.e.a = null;
                StyledText text = selection.g;
                if (text.i.length() > 0) {
                    int length = text.i.length();
                    selection.q(length, length);
                    return unit;
                }
                break;
            }
            // Ordinals 17 to 19 act on the b member of the sk3 capture rather than on the
            // selection.
            case 17:
                keyInput.b.d(false);
                return unit;
            case 18:
                keyInput.b.p();
                return unit;
            case 19:
                keyInput.b.f();
                return unit;
            // Ordinals 20 to 25 differ only in the selector object given to selection.a; a
            // non-null list is handed to keyInput.a, and a null list means nothing is applied.
            case 20: {
                List list = selection.a(new ListSelector(28));
                if (list != null) {
                    keyInput.a(list);
                    return unit;
                }
                break;
            }
            case 21: {
                List list = selection.a(new ListSelector(29));
                if (list != null) {
                    keyInput.a(list);
                    return unit;
                }
                break;
            }
            case 22: {
                List list = selection.a(new StatusMapper(0));
                if (list != null) {
                    keyInput.a(list);
                    return unit;
                }
                break;
            }
            case 23: {
                List list = selection.a(new StatusMapper(1));
                if (list != null) {
                    keyInput.a(list);
                    return unit;
                }
                break;
            }
            case 24: {
                List list = selection.a(new StatusMapper(2));
                if (list != null) {
                    keyInput.a(list);
                    return unit;
                }
                break;
            }
            case 25: {
                List list = selection.a(new StatusMapper(3));
                if (list != null) {
                    keyInput.a(list);
                    return unit;
                }
                break;
            }
            // Passes 0 and the text length as the two ends, so text "hello" gives q(0, 5); empty
            // text is skipped.
            case 26: {
                selection.e.a = null;
                StyledText text = selection.g;
                if (text.i.length() > 0) {
                    selection.q(0, text.i.length());
                    return unit;
                }
                break;
            }
            // Ordinals 27 to 42 repeat the moves of ordinals 0 to 9, 13 to 16 and 10 to 11 and
            // then always call p(), even when the move was skipped for empty text or a missing
            // layout. Ordinals 27 and 28 call i() and m() directly, without the range checks of
            // ordinals 0 and 1.
            case 27:
                selection.i();
                selection.p();
                return unit;
            case 28:
                selection.m();
                selection.p();
                return unit;
            case 29:
                if (selection.g.i.length() > 0) {
                    TextLayoutResult layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, -1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 30:
                if (selection.g.i.length() > 0) {
                    TextLayoutResult layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, 1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 31:
                if (selection.g.i.length() > 0) {
                    LayoutResultProxy layoutProxy = selection.i;
                    if (layoutProxy != null) {
                        int offset = selection.h(layoutProxy, -1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 32:
                if (selection.g.i.length() > 0) {
                    LayoutResultProxy layoutProxy = selection.i;
                    if (layoutProxy != null) {
                        int offset = selection.h(layoutProxy, 1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 33:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    selection.q(0, 0);
                }
                selection.p();
                return unit;
            case 34: {
                selection.e.a = null;
                StyledText text = selection.g;
                if (text.i.length() > 0) {
                    int length = text.i.length();
                    selection.q(length, length);
                }
                selection.p();
                return unit;
            }
            // Same choice as ordinal 3, e() when f() is true and d() otherwise, but p() still runs
            // when the Number is null.
            case 35: {
                km3 state = selection.e;
                state.a = null;
                StyledText text = selection.g;
                String value = text.i;
                String sameValue = text.i;
                if (value.length() > 0) {
                    if (selection.f()) {
                        state.a = null;
                        if (sameValue.length() > 0) {
                            Number number = selection.e();
                            if (number != null) {
                                int intValue = number.intValue();
                                selection.q(intValue, intValue);
                            }
                        }
                    } else {
                        state.a = null;
                        if (sameValue.length() > 0) {
                            Number number = selection.d();
                            if (number != null) {
                                int intValue = number.intValue();
                                selection.q(intValue, intValue);
                            }
                        }
                    }
                }
                selection.p();
                return unit;
            }
            // Same choice as ordinal 2, d() when f() is true and e() otherwise, followed by p().
            case 36: {
                km3 state = selection.e;
                state.a = null;
                StyledText text = selection.g;
                String value = text.i;
                String sameValue = text.i;
                if (value.length() > 0) {
                    if (selection.f()) {
                        state.a = null;
                        if (sameValue.length() > 0) {
                            Number number = selection.d();
                            if (number != null) {
                                int intValue = number.intValue();
                                selection.q(intValue, intValue);
                            }
                        }
                    } else {
                        state.a = null;
                        if (sameValue.length() > 0) {
                            Number number = selection.e();
                            if (number != null) {
                                int intValue = number.intValue();
                                selection.q(intValue, intValue);
                            }
                        }
                    }
                }
                selection.p();
                return unit;
            }
            case 37:
                selection.j();
                selection.p();
                return unit;
            case 38:
                selection.l();
                selection.p();
                return unit;
            case 39:
                selection.o();
                selection.p();
                return unit;
            case 40:
                selection.n();
                selection.p();
                return unit;
            case 41:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    if (selection.f()) {
                        selection.o();
                    } else {
                        selection.n();
                    }
                }
                selection.p();
                return unit;
            case 42:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    if (selection.f()) {
                        selection.n();
                    } else {
                        selection.o();
                    }
                }
                selection.p();
                return unit;
            // Uses the low 32 bits of the packed range f as the offset; a range whose low word is
            // 7 gives q(7, 7). The read of TextRange.c into a local has no effect on the result.
            case 43:
                selection.e.a = null;
                if (selection.g.i.length() > 0) {
                    long range = selection.f;
                    int unused = TextRange.c;
                    int end = (int) (range & 0xffffffffL);
                    selection.q(end, end);
                    return unit;
                }
                break;
            // When keyInput.e is false a one-element list holding a "\n" TextInput is passed to
            // keyInput.a. When it is true the boolean returned by options.i.r.b for action code
            // keyInput.l is written to consumed.value, so the caller can tell whether the key was
            // used.
            case 44: {
                if (!keyInput.e) {
                    keyInput.a(CollectionUtils.W(new TextInput("\n", 1)));
                    return unit;
                }
                nd0 options = keyInput.a.x;
                int action = keyInput.l;
                consumed.value = options.i.r.b(action);
                return unit;
            }
            // Tab works like Enter above, inserting "\t" when keyInput.e is false; otherwise it
            // marks the key as not consumed.
            case 45:
                if (!keyInput.e) {
                    keyInput.a(CollectionUtils.W(new TextInput("\t", 1)));
                    return unit;
                }
                consumed.value = false;
                return unit;
            // Pushes the current value (h, g and f of the selection) onto history, then pops one
            // level: only when the top node has a previous node does a move back, c drop by the
            // popped text length, and the popped value get pushed onto list b. With c at 10 and a
            // popped text of "hello", c becomes 5. The previous node's value is applied through
            // keyInput.k.l; with no previous node nothing is applied.
            case 46: {
                lr3 history = keyInput.h;
                if (history != null) {
                    history.a(TextFieldValue.a(selection.h, selection.g, selection.f, 4));
                }
                lr3 undoHistory = keyInput.h;
                if (undoHistory != null) {
                    b04 top = undoHistory.a;
                    if (top != null) {
                        b04 previous = (b04) top.i;
                        if (previous != null) {
                            undoHistory.a = previous;
                            undoHistory.c -= ((TextFieldValue) top.j).a.i.length();
                            TextFieldValue value = (TextFieldValue) top.j;
                            b04 redo = undoHistory.b;
                            undoHistory.b = new b04(redo, value, 10);
                            restored = (TextFieldValue) previous.j;
                        }
                    }
                    if (restored != null) {
                        keyInput.k.l(restored);
                        return unit;
                    }
                }
                break;
            }
            // Reverses the step above: takes the head of list b, pushes its value onto a, adds its
            // text length to c and applies it; an empty b leaves restored null and nothing is
            // applied.
            case 47: {
                lr3 history = keyInput.h;
                if (history != null) {
                    b04 redo = history.b;
                    if (redo != null) {
                        history.b = (b04) redo.i;
                        TextFieldValue value = (TextFieldValue) redo.j;
                        b04 top = history.a;
                        history.a = new b04(top, value, 10);
                        int size = history.c;
                        history.c = value.a.i.length() + size;
                        restored = (TextFieldValue) redo.j;
                    }
                    if (restored != null) {
                        keyInput.k.l(restored);
                        return unit;
                    }
                }
                break;
            }
            // An ordinal with no case calls bt0.f() and yields null rather than Unit.
            default:
                bt0.f();
                return null;
        }
        return unit;
    }

    /**
     * Dispatches on branch; each case casts the captures and the argument to its own types. The
     * whole switch sits in a try block so that any Throwable, checked or not, leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            int branch = this.branch;
            String label = null;
            Object result = null;
            // index is used only by the loop in case 14; label and result are used by case 20 and
            // the default body, which build a return value or a label step by step.
            int index = 0;
            switch (branch) {
                // Reads the "image" array from the release's JSON, turns it into a list via
                // MetadataParser.toList, ListUtils.w0 and ListUtils.T0 with 5, and emits one lazy
                // item per entry. The key lambda, the content-type lambda and the item content all
                // index the same list, so their positions line up.
                case 0: {
                    AppRelease appRelease = (AppRelease) this.first;
                    MutableState state = (MutableState) this.second;
                    ContentScaleMode gallery = (ContentScaleMode) this.third;
                    gr1 scope = (gr1) o;
                    // getClass() on the argument throws NullPointerException when it is null, so a
                    // null scope fails here before any work is done.
                    scope.getClass();
                    JSONObject json = appRelease.json;
                    List unusedList = MetadataParser.defaults;
                    List list = ListUtils.T0(5, ListUtils.w0(MetadataParser.toList(json.optJSONArray("image"))));
                    ListTransform transform = new ListTransform(10);
                    int size = list.size();
                    ItemKeys keys = new ItemKeys(transform, list);
                    ItemKeys contentTypes = new ItemKeys(2, list);
                    ListItemContent2 content = new ListItemContent2(list, appRelease, state, gallery, 0);
                    scope.s0(size, keys, contentTypes, new ComposableLambdaImpl(content, true, 802480018));
                    return Unit.a;
                }
                // Stores the full TextFieldValue first, then compares the old text state with the
                // new text through ih1.r before overwriting it. onValueChange is called only when
                // that comparison returns false, so updates whose text passes the check leave the
                // callback unused while the value state still changes.
                case 1: {
                    Function1 onValueChange = (Function1) this.first;
                    MutableState valueState = (MutableState) this.second;
                    MutableState textState = (MutableState) this.third;
                    TextFieldValue value = (TextFieldValue) o;
                    valueState.setValue(value);
                    boolean same = ih1.r((String) textState.getValue(), value.a.i);
                    StyledText text = value.a;
                    textState.setValue(text.i);
                    if (!same) {
                        onValueChange.l(text.i);
                    }
                    return Unit.a;
                }
                // Adds one AccessibilityAction under the l43.c key, labelled with the captured
                // string and backed by an md built from the scope and state; properties is read
                // but not used.
                case 2: {
                    String actionLabel = (String) this.first;
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) this.second;
                    ko3 state = (ko3) this.third;
                    SemanticsReceiver semantics = (SemanticsReceiver) o;
                    md action = new md(scope, state, 10);
                    PropertyRef[] properties = x43.a;
                    semantics.a(l43.c, new AccessibilityAction(actionLabel, action));
                    return Unit.a;
                }
                // Keeps every record except a DeleteEvent of kind 30267 whose key differs from the
                // captured catalog key; that one is reported in errors and left out of kept. For
                // example, such an event with key "a" against catalog key "b" adds one error and
                // is not kept.
                case 3: {
                    String catalogKey = (String) this.first;
                    ArrayList errors = (ArrayList) this.second;
                    ArrayList kept = (ArrayList) this.third;
                    StoreEvent record = (StoreEvent) o;
                    record.getClass();
                    boolean foreignStack;
                    DeleteEvent addressed;
                    if (record instanceof DeleteEvent && (addressed = (DeleteEvent) record).kind == 30267
                            && !addressed.key.equals(catalogKey)) {
                        foreignStack = true;
                    } else {
                        foreignStack = false;
                    }
                    if (foreignStack) {
                        errors.add("stack delete is not for the catalog key");
                    }
                    if (!foreignStack) {
                        kept.add(record);
                    }
                    return Unit.a;
                }
                // The sign from node.x is applied to the requested amount before it goes through
                // the h13 conversions and is applied again to the result, so both numbers are
                // compared in the caller's direction. If less is consumed than requested, for
                // example 4.0 of 10.0, the Job is cancelled with the message ending "(4.0 <
                // 10.0)". initCause(null) sets the cause to null once, so it cannot be set later.
                case 4: {
                    pc0 node = (pc0) this.first;
                    kotlinx.coroutines.Job continuation = (kotlinx.coroutines.Job) this.second;
                    f13 scope = (f13) this.third;
                    float floatValue = (Float) o;
                    float sign;
                    if (node.x) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float scaled = sign * floatValue;
                    h13 logic = node.w;
                    long delta = logic.e(logic.h(scaled));
                    h13 scrollLogic = scope.a;
                    float consumedAmount = logic.g(logic.e(scrollLogic.c(scrollLogic.k, delta, 1))) * sign;
                    if (Math.abs(consumedAmount) < Math.abs(floatValue)) {
                        StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                        sb.append(consumedAmount);
                        sb.append(" < ");
                        sb.append(floatValue);
                        sb.append(')');
                        CancellationException exception = new CancellationException(sb.toString());
                        exception.initCause(null);
                        continuation.cancel(exception);
                    }
                    return Unit.a;
                }
                // Paints at most one highlight, in order of precedence: range A of the state in
                // the selection color, else range B in the text color at 20 percent alpha, else
                // the field's own selection in the selection color. Each range is mapped through
                // mapping.r first, and an empty mapped span (start equals end) is not drawn. The
                // paragraph text is drawn after the highlight, so it stays on top.
                case 5: {
                    k32 unspecified = k32.H;
                    LegacyTextFieldState state = (LegacyTextFieldState) this.first;
                    long selection = ((TextFieldValue) this.second).b;
                    OffsetMapping mapping = (OffsetMapping) this.third;
                    DrawScope drawScope = (DrawScope) o;
                    LayoutResultProxy layoutProxy = state.d();
                    if (layoutProxy != null) {
                        DrawCommands canvas = drawScope.F().g();
                        long highlight = ((TextRange) state.A.getValue()).a;
                        long pressed = ((TextRange) state.B.getValue()).a;
                        TextLayoutResult textLayout = layoutProxy.a;
                        ParagraphLayout paragraph = textLayout.b;
                        Layout2 input = textLayout.a;
                        PaintWrapper paint = state.y;
                        long selectionColor = state.z;
                        if (!TextRange.c(highlight)) {
                            paint.f(selectionColor);
                            int start = mapping.r(TextRange.f(highlight));
                            int end = mapping.r(TextRange.e(highlight));
                            if (start != end) {
                                canvas.h(textLayout.i(start, end), paint);
                            }
                        } else if (!TextRange.c(pressed)) {
                            // A text color equal to 16 is treated as absent, and ColorValue.b is
                            // used as the base color instead.
                            long textColor = input.b.b();
                            ColorValue color = new ColorValue(textColor);
                            if (textColor == 16L) {
                                color = null;
                            }
                            long baseColor;
                            if (color != null) {
                                baseColor = color.a;
                            } else {
                                baseColor = ColorValue.b;
                            }
                            paint.f(ColorValue.b(ColorValue.d(baseColor) * 0.2F, baseColor));
                            int start = mapping.r(TextRange.f(pressed));
                            int end = mapping.r(TextRange.e(pressed));
                            if (start != end) {
                                canvas.h(textLayout.i(start, end), paint);
                            }
                        } else if (!TextRange.c(selection)) {
                            paint.f(selectionColor);
                            int start = mapping.r(TextRange.f(selection));
                            int end = mapping.r(TextRange.e(selection));
                            if (start != end) {
                                canvas.h(textLayout.i(start, end), paint);
                            }
                        }
                        // Clipping applies only when textLayout.d() holds and the layout's f value
                        // is not 3; the clip state opened by canvas.l() is closed by canvas.i() in
                        // the finally block, so it is restored even if drawing throws.
                        boolean clip = textLayout.d() && input.f != 3;
                        if (clip) {
                            // size packs two int halves; each half is converted from int to float
                            // and stored as raw float bits, with the high half back in the top 32
                            // bits. A size of 100 and 40 yields a packed long holding 100.0f and
                            // 40.0f for the clip bounds.
                            long size = textLayout.c;
                            long width = Float.floatToRawIntBits((int) (size >> 32));
                            FloatRect bounds = ib0.i(0L,
                                    Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | width << 32);
                            canvas.l();
                            DrawCommands.k(canvas, bounds);
                        }
                        // Missing shadow, decoration or drawing style fall back to the fixed
                        // lk3.b, u63.d and bw0.p values, so the paragraph draw calls never receive
                        // a null style.
                        SpanStyle style = input.b.a;
                        lk3 styleShadow = style.m;
                        ol3 foreground = style.a;
                        lk3 shadow = styleShadow == null ? lk3.b : styleShadow;
                        u63 styleDecoration = style.n;
                        u63 decoration = styleDecoration == null ? u63.d : styleDecoration;
                        f34 styleDrawing = style.o;
                        f34 drawing = styleDrawing == null ? bw0.p : styleDrawing;
                        try {
                            // With a brush the paragraph is drawn through ParagraphLayout.j, with
                            // alpha 1.0 when foreground is k32.H; without a brush it is drawn
                            // through ParagraphLayout.i with a plain color, ColorValue.b when
                            // foreground is k32.H.
                            PaintBrush brush = foreground.d();
                            if (brush != null) {
                                float alpha = foreground != unspecified ? foreground.e() : 1.0F;
                                ParagraphLayout.j(paragraph, canvas, brush, alpha, decoration, shadow, drawing);
                            } else {
                                long color;
                                if (foreground != unspecified) {
                                    color = foreground.a();
                                } else {
                                    color = ColorValue.b;
                                }
                                ParagraphLayout.i(paragraph, canvas, color, decoration, shadow, drawing);
                            }
                        } finally {
                            if (clip) {
                                canvas.i();
                            }
                        }
                    }
                    return Unit.a;
                }
                // Each frame scrolls by the change since the last frame and records the new value
                // and velocity. If the scroller leaves more than 0.5 of that change unconsumed,
                // the animation is stopped through animation.a(); for a delta of 10 with 9.2
                // consumed, 0.8 is left and it stops.
                case 6: {
                    FloatHolder previous = (FloatHolder) this.first;
                    d13 scroller = (d13) this.second;
                    FloatHolder velocity = (FloatHolder) this.third;
                    AnimationFrame animation = (AnimationFrame) o;
                    float delta = ((Number) animation.e.getValue()).floatValue() - previous.value;
                    float consumedDelta = scroller.a(delta);
                    previous.value = ((Number) animation.e.getValue()).floatValue();
                    velocity.value = ((Number) animation.a.b.l(animation.f)).floatValue();
                    if (Math.abs(delta - consumedDelta) > 0.5F) {
                        animation.a();
                    }
                    return Unit.a;
                }
                // Turns each model item into a builder entry by type: TextContextMenuItem gets an
                // icon only when its c is not 0, TextContextMenuItem2 is added only when a Context
                // is available, gk3 adds the dw1.d entry, and any other type is skipped.
                case 7: {
                    vj3 menu = (vj3) this.first;
                    Context context = (Context) this.second;
                    hk3 callback = (hk3) this.third;
                    bd0 builder = (bd0) o;
                    List items = menu.a;
                    int size = items.size();
                    for (int position = 0; position < size; position++) {
                        ValueHolder item = (ValueHolder) items.get(position);
                        if (item instanceof TextContextMenuItem) {
                            TextContextMenuItem menuItem = (TextContextMenuItem) item;
                            mb title = new mb(7, menuItem);
                            ComposableLambdaImpl icon;
                            if (menuItem.c == 0) {
                                icon = null;
                            } else {
                                sh0 iconContent = new sh0(0, menuItem);
                                icon = new ComposableLambdaImpl(iconContent, true, -1930700965);
                            }
                            bd0.b(builder, title, icon, new md(menuItem, callback, 16), 6);
                        } else if (item instanceof TextContextMenuItem2) {
                            TextContextMenuItem2 classifiedItem = (TextContextMenuItem2) item;
                            if (context != null) {
                                int actionIndex = classifiedItem.c;
                                TextClassification classification = classifiedItem.b;
                                // A negative action index uses the classification's own label and
                                // icon. Otherwise the RemoteAction at that index is used, and
                                // List.get throws if the index is past the end. Its icon is shown
                                // for index 0 or when shouldShowIcon() is true.
                                if (actionIndex < 0) {
                                    zb3 title = new zb3(2, classification);
                                    Drawable drawable = classification.getIcon();
                                    ComposableLambdaImpl icon;
                                    if (drawable != null) {
                                        sh0 iconContent = new sh0(2, drawable);
                                        icon = new ComposableLambdaImpl(iconContent, true, -1123224187);
                                    } else {
                                        icon = null;
                                    }
                                    bd0.b(builder, title, icon, new cy1(context, classification, 18), 6);
                                } else {
                                    RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                    boolean primary = actionIndex == 0;
                                    zb3 title = new zb3(3, action);
                                    ComposableLambdaImpl icon;
                                    if (!primary && !action.shouldShowIcon()) {
                                        icon = null;
                                    } else {
                                        sh0 iconContent = new sh0(3, action);
                                        icon = new ComposableLambdaImpl(iconContent, true, -1261173016);
                                    }
                                    bd0.b(builder, title, icon, new uc2(17, action), 6);
                                }
                            }
                        } else if (item instanceof gk3) {
                            builder.a.add(dw1.d);
                        }
                    }
                    return Unit.a;
                }
                // Adds the entry to the back stack as soon as the effect starts and returns a te
                // built from the navigator, the entry and the back stack; the effect scope
                // argument is not read.
                case 8: {
                    StateList backStack = (StateList) this.first;
                    BackStackEntry entry = (BackStackEntry) this.second;
                    DialogNavigator navigator = (DialogNavigator) this.third;
                    EffectScope effectScope = (EffectScope) o;
                    backStack.add(entry);
                    return new te(navigator, entry, backStack);
                }
                // The offset comes from the animatable's d().d() of the current h value when
                // node.s() is true, or from f() otherwise. A horizontal orientation places the
                // child at (offset, 0) and a vertical one at (0, offset). The h flag is set only
                // for the duration of the placement call.
                case 9: {
                    MeasureScope node = (t02) this.first;
                    ro0 scroll = (ro0) this.second;
                    nk2 placeable = (nk2) this.third;
                    Placer placementScope = (Placer) o;
                    Unit unit = Unit.a;
                    boolean useAnimated = node.s();
                    p7 animatable = scroll.v;
                    float offset;
                    if (useAnimated) {
                        offset = animatable.d().d(scroll.v.h.getValue());
                    } else {
                        offset = animatable.f();
                    }
                    Orientation orientation = scroll.x;
                    float x = orientation == Orientation.Horizontal ? offset : 0.0F;
                    float y = orientation != Orientation.Vertical ? 0.0F : offset;
                    placementScope.h = true;
                    Placer.g(placementScope, placeable, e02.E(x), e02.E(y));
                    placementScope.h = false;
                    return unit;
                }
                // Precedence is stack first, then release: a non-null stack goes to onStack even
                // when a release is present. A release goes to onTaggedRelease with dataHolder.tag
                // when pending is non-null, otherwise to onRelease, and nothing is called when
                // both are null.
                case 10: {
                    Function1 onStack = (Function1) this.first;
                    Function2 onTaggedRelease = (Function2) this.second;
                    Function1 onRelease = (Function1) this.third;
                    DataHolder dataHolder = (DataHolder) o;
                    dataHolder.getClass();
                    StackRecord stackRecord = dataHolder.stack;
                    if (stackRecord != null) {
                        onStack.l(stackRecord);
                    } else {
                        AppRelease appRelease = dataHolder.release;
                        if (appRelease != null) {
                            if (dataHolder.pending != null) {
                                onTaggedRelease.i(appRelease, dataHolder.tag);
                            } else {
                                onRelease.l(appRelease);
                            }
                        }
                    }
                    return Unit.a;
                }
                case 11: {
                    // Acts as a factory: every call builds a new SearchViewModel from the captured
                    // client, dispatcher and result callback.
                    CatalogClient client = (CatalogClient) this.first;
                    Dispatcher dispatcher = (Dispatcher) this.second;
                    Function1 onResult = (Function1) this.third;
                    CreationExtras forSearch = (CreationExtras) o;
                    forSearch.getClass();
                    // The saved-state handle is made from the creation extras when the view model is created.
                    return new SearchViewModel(client, dispatcher, SavedStateSupport.create(forSearch), onResult);
                }
                // Runs when an install job ends, and the cause argument is not read. The entry is
                // removed only if the map still holds this exact job object for the release id,
                // compared by identity, so a newer job stored under the same id is left in place.
                // Locking on the map keeps the check and the removal together.
                case 12: {
                    InstallManager installManager = (InstallManager) this.second;
                    AppRelease appRelease = (AppRelease) this.first;
                    qd3 job = (qd3) this.third;
                    Throwable cause = (Throwable) o;
                    synchronized (installManager.jobs) {
                        if (installManager.jobs.get(appRelease.id) == job) {
                            installManager.jobs.remove(appRelease.id);
                        }
                    }
                    return Unit.a;
                }
                // finishRequest always runs first. A TimeoutAction is posted only for a successful
                // call with a non-null operation and a timeout above zero, so a timeout of 0 posts
                // nothing.
                case 13: {
                    RequestTimeouts client = (RequestTimeouts) this.first;
                    ActiveFlag operation = (ActiveFlag) this.second;
                    String eventId = (String) this.third;
                    boolean success = (Boolean) o;
                    client.finishRequest();
                    if (success && operation != null) {
                        HandlerQueue handler = client.handler;
                        long longValue = ((Number) client.timeout.get()).longValue();
                        if (longValue > 0L) {
                            handler.post(new TimeoutAction(eventId, longValue, 1));
                        }
                    }
                    return Unit.a;
                }
                // Resets the counter before counting, so it reflects only this transaction: three
                // entries of which processEntry accepts two leave it at 2.
                case 14: {
                    IntRef counter = (IntRef) this.first;
                    ArrayList entries = (ArrayList) this.second;
                    Filter filter = (Filter) this.third;
                    Database transactor = (Database) o;
                    transactor.getClass();
                    counter.element = 0;
                    int size = entries.size();
                    while (index < size) {
                        Object entry = entries.get(index);
                        index++;
                        if (QueueOps.processEntry(transactor, (Entry) entry, filter)) {
                            counter.element++;
                        }
                    }
                    return Unit.a;
                }
                // Deletes the queue rows for the event id, binding it at position 1, then runs
                // processEntry and finishEntry on the same database, in that order. rv.t is called
                // once on each path: with the throwable before it is rethrown, or with null after
                // success.
                case 15: {
                    Entry entry = (Entry) this.first;
                    Filter filter = (Filter) this.second;
                    String eventId = (String) this.third;
                    Database db = (Database) o;
                    db.getClass();
                    SqliteStatement statement = db.connection.b("DELETE FROM publish_queue WHERE event_id = ?");
                    try {
                        statement.M(QueryArgs.of(eventId), 1);
                        statement.l();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            rv.t(statement, e);
                        }
                    }
                    rv.t(statement, null);
                    QueueOps.processEntry(db, entry, filter);
                    QueueOps.finishEntry(db, entry);
                    return Unit.a;
                }
                // Branches 16 and 17 differ only in the target type, the ss1 variant (1 or 0) and
                // the te variant (2 or 3). The observer is added to owner.g() when the effect
                // starts, and the returned te holds the owner, the observer and the shared
                // ObjectRef it was built with.
                case 16: {
                    LifecycleOwner owner = (LifecycleOwner) this.first;
                    bt1 target = (bt1) this.second;
                    Function1 callback = (Function1) this.third;
                    EffectScope effectScope = (EffectScope) o;
                    ObjectRef ref = new ObjectRef();
                    ss1 observer = new ss1(target, ref, callback, 1);
                    owner.g().a(observer);
                    return new te(owner, observer, ref, 2);
                }
                case 17: {
                    LifecycleOwner owner = (LifecycleOwner) this.first;
                    ht1 target = (ht1) this.second;
                    Function1 callback = (Function1) this.third;
                    EffectScope effectScope = (EffectScope) o;
                    ObjectRef ref = new ObjectRef();
                    ss1 observer = new ss1(target, ref, callback, 0);
                    owner.g().a(observer);
                    return new te(owner, observer, ref, 3);
                }
                // Launches a FloatAnimationBlock toward the given target in the captured scope and
                // attaches a CompletionCallback, built from the same state and onComplete, to the
                // returned job through B.
                case 18: {
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) this.first;
                    FlowRepository state = (FlowRepository) this.second;
                    Function0 onComplete = (Function0) this.third;
                    float target = (Float) o;
                    Launchers.G(scope, null, null, new FloatAnimationBlock(state, target, null), 3)
                            .B(new CompletionCallback(state, onComplete, 1));
                    return Unit.a;
                }
                // The event argument is only null-checked. The first holder is set when it is
                // still false and the string is present; in every other case, including when it is
                // already true, the fallback holder is set instead.
                case 19: {
                    String str = (String) this.first;
                    MutableState holder = (MutableState) this.second;
                    MutableState fallbackHolder = (MutableState) this.third;
                    ((ResultEvent) o).getClass();
                    if (!(Boolean) holder.getValue() && str != null) {
                        holder.setValue(Boolean.TRUE);
                    } else {
                        fallbackHolder.setValue(Boolean.TRUE);
                    }
                    return Unit.a;
                }
                // A key not yet in the key set is dropped from h, stored with its entry, and a te
                // is returned. A key already present goes to pr0.k with the message pieces, and
                // result stays null.
                case 20: {
                    SaveableStateHolder registry = (SaveableStateHolder) this.first;
                    Object key = this.second;
                    StateRegistry entry = (StateRegistry) this.third;
                    EffectScope effectScope = (EffectScope) o;
                    SetStorage keySet = registry.i;
                    if (!keySet.b(key)) {
                        registry.h.remove(key);
                        keySet.m(key, entry);
                        result = new te(registry, key, entry, 4);
                    } else {
                        pr0.k("Key ", key, " was used multiple times ");
                    }
                    return result;
                }
                // Emits a title item, then resolves keys in their own order against the release
                // map and skips keys without a release: keys [a, b, c] with releases only for a
                // and c give [a, c]. The "empty" item is emitted only when no key resolved.
                case 21: {
                    SavedListState thisWith = (SavedListState) this.first;
                    Function1 onOpenStack = (Function1) this.second;
                    Function1 onClearStack = (Function1) this.third;
                    gr1 scope = (gr1) o;
                    scope.getClass();
                    gr1.r0(scope, "title", null, ComposeRenderer.title, 2);
                    Iterable keys = thisWith.keys;
                    Map releases = thisWith.releases;
                    ArrayList list = new ArrayList<>();
                    for (String key : (Iterable<String>) keys) {
                        AppRelease appRelease = (AppRelease) releases.get(key);
                        if (appRelease != null) {
                            list.add(appRelease);
                        }
                    }
                    if (list.isEmpty()) {
                        gr1.r0(scope, "empty", null, ComposeRenderer.empty, 2);
                    }
                    ListMeasurer measurer = new ListMeasurer(27);
                    int size = list.size();
                    ItemKeys keyLambda = new ItemKeys(measurer, list, 11);
                    ItemKeys contentTypes = new ItemKeys(4, list);
                    ItemBinder binder = new ItemBinder(list, onOpenStack, onClearStack, 4);
                    scope.s0(size, keyLambda, contentTypes, new ComposableLambdaImpl(binder, true, 802480018));
                    return Unit.a;
                }
                // Toggles between two scales: a current scale above 1.0 resets to 1.0, anything
                // else goes to 2.5. The offset is reset to Offset(0L) either way, and the callback
                // receives whether the new scale is above 1.0, so 2.5 to 1.0 passes false.
                case 22: {
                    Function1 onDismiss = (Function1) this.first;
                    ei2 resetScale = (ei2) this.third;
                    MutableState offsetX = (MutableState) this.second;
                    Offset tapOffset = (Offset) o;
                    boolean scaleIsOrigin = resetScale.h() > 1.0F;
                    float newScale = scaleIsOrigin ? 1.0F : 2.5F;
                    resetScale.i(newScale);
                    offsetX.setValue(new Offset(0L));
                    onDismiss.l(Boolean.valueOf(newScale > 1.0F));
                    return Unit.a;
                }
                // Marks the change through change.a() and sets the flag only when detector.d
                // accepts it; the flag is never set back to false here, so one accepted change
                // keeps it true for later calls.
                case 23: {
                    u32 detector = (u32) this.first;
                    a33 pointer = (a33) this.second;
                    ZipFlags consumed = (ZipFlags) this.third;
                    tl2 change = (tl2) o;
                    if (detector.d(change.c, pointer)) {
                        change.a();
                        consumed.value = true;
                    }
                    return Unit.a;
                }
                // Always emits the title. While the list is empty and loading, neither the empty
                // item nor list items appear; an empty list that is not loading shows the empty
                // item, and a non-empty list shows one item per entry. The "more" loading item is
                // added whenever loadingMore is set.
                case 24: {
                    PageChunk thisWith = (PageChunk) this.first;
                    Function1 onOpenUser = (Function1) this.second;
                    Function1 onOpenPost = (Function1) this.third;
                    gr1 scope = (gr1) o;
                    scope.getClass();
                    scope.q0("title", "title", ComposeUtils2.title);
                    List list = thisWith.items;
                    if (!list.isEmpty() || !thisWith.loading) {
                        if (list.isEmpty()) {
                            ComposeLambdaDispatcher dispatchToCompose = new ComposeLambdaDispatcher(9, thisWith);
                            gr1.r0(scope, null, "empty", new ComposableLambdaImpl(dispatchToCompose, true, 1701755048), 1);
                        } else {
                            ListSelector profile = new ListSelector(21);
                            ListSelector statsBlock = new ListSelector(22);
                            int size = list.size();
                            ItemKeys keyLambda = new ItemKeys(profile, list, 14);
                            ItemKeys contentTypeLambda = new ItemKeys(statsBlock, list, 15);
                            ListItemContent2 content = new ListItemContent2(list, thisWith, onOpenUser, onOpenPost, 1);
                            scope.s0(size, keyLambda, contentTypeLambda, new ComposableLambdaImpl(content, true, 802480018));
                        }
                    }
                    if (thisWith.loadingMore) {
                        scope.q0("more", "loading", ComposeUtils2.loading);
                    }
                    return Unit.a;
                }
                // predicate.value carries state from one call to the next: after each range it
                // records whether that range equalled before. A later range is replaced only when
                // the flag is set and it is a SpanStyle with the same start and end as before. The
                // replacement is the captured style, or a new SpanStyle built with 65535 when none
                // was captured.
                case 25: {
                    ZipFlags predicate = (ZipFlags) this.first;
                    AnnotatedRange before = (AnnotatedRange) this.second;
                    SpanStyle replacement = (SpanStyle) this.third;
                    AnnotatedRange range = (AnnotatedRange) o;
                    AnnotatedRange mapped;
                    if (predicate.value) {
                        Object item = range.a;
                        int end = range.c;
                        int start = range.b;
                        if (item instanceof SpanStyle && start == before.b && end == before.c) {
                            mapped = new AnnotatedRange(start, end,
                                    replacement == null
                                    ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : replacement);
                        } else {
                            mapped = range;
                        }
                    } else {
                        mapped = range;
                    }
                    predicate.value = before.equals(range);
                    return mapped;
                }
                // Applies the operation list through processor.d, forwards the new value to the
                // input session held in the ref at call time (if any), then reports it through
                // setValue.
                case 26: {
                    EditApplier processor = (EditApplier) this.first;
                    Function1 setValue = (Function1) this.second;
                    ObjectRef sessionRef = (ObjectRef) this.third;
                    List op = (List) o;
                    InputSession session = (InputSession) sessionRef.value;
                    TextFieldValue value = processor.d(op);
                    if (session != null) {
                        session.a(null, value);
                    }
                    setValue.l(value);
                    return Unit.a;
                }
                case 27:
                    return handleKeyCommand(o);
                // Rebuilds the menu, calling builder.a() before and after the items. Cut needs
                // TextRange.c false for the selection, j(), a transformation other than
                // MaskedTransformation and a non-null h. Copy needs the same minus j(). Paste
                // needs j(), a true x state and a non-null h. Select all needs TextRange.d of the
                // selection to differ from the text length. Autofill needs j() and TextRange.c
                // true.
                case 28: {
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) this.first;
                    CoroutineScopeProvider scope = (CoroutineScopeProvider) this.second;
                    Context context = (Context) this.third;
                    TextMenuBuilder builder = (TextMenuBuilder) o;
                    builder.a();
                    l52 items = builder.a;
                    boolean canCut = !TextRange.c(manager.n().b) && manager.j() && !(manager.f instanceof MaskedTransformation)
                            && manager.h != null;
                    // Each action and handler is built even when its condition fails; only adding
                    // the item depends on the condition.
                    cl3 cutAction = new cl3(manager, null, 1);
                    cy1 cutTask = new cy1(scope, cutAction, 19);
                    Resources resources = context.getResources();
                    h43 cutHandler = new h43(cutTask, null, 1);
                    if (canCut) {
                        Object cutKey = e02.n;
                        String text = resources.getString(android.R.string.cut);
                        items.a(new TextContextMenuItem(cutKey, text, android.R.attr.actionModeCutDrawable, cutHandler));
                    }
                    boolean canCopy = !TextRange.c(manager.n().b) && !(manager.f instanceof MaskedTransformation) && manager.h != null;
                    cl3 copyAction = new cl3(manager, null, 2);
                    cy1 copyTask = new cy1(scope, copyAction, 19);
                    Resources resources2 = context.getResources();
                    h43 copyHandler = new h43(copyTask, null, 1);
                    if (canCopy) {
                        Object copyKey = e02.o;
                        String text = resources2.getString(android.R.string.copy);
                        items.a(new TextContextMenuItem(copyKey, text, android.R.attr.actionModeCopyDrawable, copyHandler));
                    }
                    boolean canPaste = manager.j() && ((Boolean) manager.x.getValue()).booleanValue() && manager.h != null;
                    cl3 pasteAction = new cl3(manager, null, 3);
                    cy1 pasteTask = new cy1(scope, pasteAction, 19);
                    Resources resources3 = context.getResources();
                    h43 pasteHandler = new h43(pasteTask, null, 1);
                    if (canPaste) {
                        Object pasteKey = e02.p;
                        String text = resources3.getString(android.R.string.paste);
                        items.a(new TextContextMenuItem(pasteKey, text, android.R.attr.actionModePasteDrawable, pasteHandler));
                    }
                    boolean canSelectAll = TextRange.d(manager.n().b) != manager.n().a.i.length();
                    jl3 selectAllAction = new jl3(manager, 0);
                    jl3 selectAllAction2 = new jl3(manager, 1);
                    Resources resources4 = context.getResources();
                    h43 selectAllHandler = new h43(selectAllAction2, selectAllAction, 1);
                    if (canSelectAll) {
                        Object selectAllKey = e02.q;
                        String text = resources4.getString(android.R.string.selectAll);
                        items.a(new TextContextMenuItem(selectAllKey, text, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                    }
                    boolean canAutofill = manager.j() && TextRange.c(manager.n().b);
                    jl3 autofillAction = new jl3(manager, 2);
                    Resources resources5 = context.getResources();
                    h43 autofillHandler = new h43(autofillAction, null, 1);
                    if (canAutofill) {
                        Object autofillKey = e02.r;
                        String text = resources5.getString(android.R.string.autofill);
                        items.a(new TextContextMenuItem(autofillKey, text, 0, autofillHandler));
                    }
                    builder.a();
                    return Unit.a;
                }
                // Builds the label for a matched token and appends it to the builder through d. A
                // text that is null or that no branch below recognises falls back to the matched
                // group text.
                default: {
                    String text = (String) this.first;
                    ProxyHolder names = (ProxyHolder) this.second;
                    TokenMatch match = (TokenMatch) this.third;
                    AnnotatedStringBuilder builder = (AnnotatedStringBuilder) o;
                    builder.getClass();
                    if (text != null) {
                        // Lowercases with Locale.ROOT so the result does not depend on the device
                        // locale. A bech32 decode with the "npub" prefix is tried first, then
                        // decodeNprofilePubkey.
                        String lowerCase = text.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        String pubkey = NavigationKt.bech32DecodeHex("npub", lowerCase);
                        if (pubkey == null) {
                            pubkey = NavigationKt.decodeNprofilePubkey(lowerCase);
                        }
                        // A decoded key uses the trimmed display name from the names map when one
                        // is non-empty; otherwise it uses we3.i0 with 12 and we3.j0 with 4 joined
                        // around an ellipsis. Either form then gets an "@" prefix.
                        if (pubkey != null) {
                            Map displayNames = (Map) names.second;
                            if (displayNames != null) {
                                String displayName = (String) displayNames.get(pubkey);
                                if (displayName != null) {
                                    String trimmed = we3.k0(displayName).toString();
                                    if (trimmed != null && trimmed.length() > 0) {
                                        label = trimmed;
                                        result = label;
                                    }
                                }
                            }
                            if (result == null) {
                                label = Helpers.concat(we3.i0(12, lowerCase), "\u2026", we3.j0(4, lowerCase));
                                result = label;
                            }
                            label = "@".concat(label);
                            result = label;
                        } else {
                            // For an naddr pointer, kind 30267 gives "stack", kind 32267 gives
                            // "app" and any other kind gives "post". A decode as "note" or as an
                            // nevent gives "note".
                            NaddrPointer naddrPointer = NavigationKt.decodeNaddr(lowerCase);
                            if (naddrPointer != null) {
                                int kind = naddrPointer.kind;
                                if (kind != 30267) {
                                    if (kind != 32267) {
                                        label = "post";
                                        result = label;
                                    } else {
                                        label = "app";
                                        result = label;
                                    }
                                } else {
                                    label = "stack";
                                    result = label;
                                }
                            } else if (NavigationKt.bech32Decode("note", lowerCase) != null
                                    || NavigationKt.decodeNevent(lowerCase) != null) {
                                label = "note";
                                result = label;
                            }
                        }
                        if (result == null) {
                            label = match.a.group();
                            result = label;
                            result.getClass();
                        }
                    } else {
                        label = match.a.group();
                        result = label;
                        result.getClass();
                    }
                    builder.d(label);
                    return Unit.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught object itself, so checked exceptions from a branch reach the
            // caller unwrapped even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so it never fails at runtime and the compiler does
     * not require T to be declared. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)"; the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The Function0 form: branch 2 (a lazy layout's current item provider) calls the provider that the state holds now. */
    public StateLambda(Object first, int branch) {
        // second and third stay null, so a case of invoke(Object) that reads them would see null.
        this(first, null, null, branch);
    }

    @Override
    public Object invoke() {
        if (branch == 2) {
            return ((Function0) ((State) first).getValue()).invoke();
        }
        // Any other branch is refused with an IllegalStateException naming the branch number,
        // since only branch 2 has a no-argument body.
        throw new IllegalStateException("StateLambda branch " + branch + " is no Function0");
    }
}
