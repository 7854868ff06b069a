/*
 * Packs three objects, an int of flags and a kind selector into a single Function2. invoke
 * switches on kind, casts first, second and third to the types the chosen callee expects, and
 * forwards them with the composer. Every branch returns Unit.a. Only kinds 17 and 20 read the
 * second invoke argument; they cast it to Integer to choose between running their body and calling
 * composer.V(). The constructors differ only in parameter order and in whether kind is fixed or
 * passed in, so each kind must be paired with objects of matching runtime types.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import java.util.ArrayList;
import java.util.Map;

public final class ComposableLambdaWrapper implements Function2
{
    /**
     * Selects the branch of invoke. Values outside 0 to 20, negative ones included, reach the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Depending on kind, this is either converted by ChangedFlags.U and passed as the callee's
     * last argument, or passed raw as an ordinary parameter. Kinds 17 and 20 also use it raw.
     */
    public final int flags;

    /**
     * Fixes kind at 8. The fourth int is accepted but never stored, and the parameter types match
     * the casts of case 8.
     */
    public ComposableLambdaWrapper(Modifier first, ComposeEntry second, Function1 third, int ignored, int flags) {
        kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean fallback = false;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Unit unit = Unit.a;
        Object first = this.first;
        switch (kind) {
            case 0: {
                fc2 firstValue = (fc2) first;
                Alignment secondValue = (Alignment) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                // Most kinds pass ChangedFlags.U(flags | 1), so bit 0 is always set before conversion.
                oq3.e(firstValue, secondValue, content, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 1: {
                b24 firstValue = (b24) first;
                Function1 secondValue = (Function1) second;
                Function0 thirdValue = (Function0) third;
                Composer composer = (Composer) composerArg;
                mk.l(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 2: {
                ArrayList items = (ArrayList) first;
                Map map = (Map) second;
                Modifier thirdValue = (Modifier) third;
                Composer composer = (Composer) composerArg;
                int changedFlags = ChangedFlags.U(1);
                // Kinds 2, 8, 12 and the default pass flags as a plain argument and ChangedFlags.U(1)
                // separately.
                AppDetailSectionsKt.zapperList(items, map, this.flags, thirdValue, composer, changedFlags);
                return unit;
            }
            case 3: {
                AppRelease firstValue = (AppRelease) first;
                Function1 secondValue = (Function1) second;
                Function0 thirdValue = (Function0) third;
                Composer composer = (Composer) composerArg;
                AppDetailsUi.releaseDetailsSheet(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 4: {
                ListState firstValue = (ListState) first;
                rn secondValue = (rn) second;
                Function0 thirdValue = (Function0) third;
                Composer composer = (Composer) composerArg;
                e02.c(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 5: {
                Modifier firstValue = (Modifier) first;
                vp2 secondValue = (vp2) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                hh1.h(firstValue, secondValue, content, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 6: {
                ko3 firstValue = (ko3) first;
                MutableState secondValue = (MutableState) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                zj1.g(firstValue, secondValue, content, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 7: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                // Here the 1 is ORed into the converted value rather than into flags. first and
                // second reach content.j uncast, so only that lambda constrains their types.
                content.j(first, second, composer, ChangedFlags.U(flags) | 1);
                return unit;
            }
            case 8: {
                Modifier firstValue = (Modifier) first;
                ComposeEntry secondValue = (ComposeEntry) second;
                Function1 thirdValue = (Function1) third;
                Composer composer = (Composer) composerArg;
                // ChangedFlags.U(1) comes before the raw flags here, the reverse of kinds 2, 12
                // and the default, which place flags before the composer.
                ed0.b(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(1), this.flags);
                return unit;
            }
            case 9: {
                ComposeEntry firstValue = (ComposeEntry) first;
                Modifier secondValue = (Modifier) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                ed0.a(firstValue, secondValue, content, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 10: {
                hk3 firstValue = (hk3) first;
                OffsetProvider secondValue = (OffsetProvider) second;
                Function0 thirdValue = (Function0) third;
                Composer composer = (Composer) composerArg;
                th0.c(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 11: {
                String text = (String) first;
                Function1 secondValue = (Function1) second;
                Function0 thirdValue = (Function0) third;
                Composer composer = (Composer) composerArg;
                ib0.g(text, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 12: {
                gq1 firstValue = (gq1) first;
                Composer composer = (Composer) composerArg;
                int changedFlags = ChangedFlags.U(1);
                // second and third reach ib0.m without casts and with flags between them, so only
                // ib0.m's parameter types constrain them.
                ib0.m(firstValue, this.second, this.flags, this.third, composer, changedFlags);
                return unit;
            }
            case 13: {
                tr1 firstValue = (tr1) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                // first is the receiver, cast to tr1, while second passes through uncast; kind 18
                // follows the same shape with a SaveableStateHolder receiver.
                firstValue.b(second, content, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 14: {
                LifecycleOwner secondValue = (LifecycleOwner) second;
                Function1 thirdValue = (Function1) third;
                Composer composer = (Composer) composerArg;
                // first is forwarded uncast here, whereas kinds 15 and 16 call sibling f34 methods
                // with first cast to LifecycleOwner.
                f34.g(first, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 15: {
                LifecycleOwner firstValue = (LifecycleOwner) first;
                bt1 secondValue = (bt1) second;
                Function1 thirdValue = (Function1) third;
                Composer composer = (Composer) composerArg;
                f34.h(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 16: {
                LifecycleOwner firstValue = (LifecycleOwner) first;
                ht1 secondValue = (ht1) second;
                Function1 thirdValue = (Function1) third;
                Composer composer = (Composer) composerArg;
                f34.j(firstValue, secondValue, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 17: {
                String text = (String) first;
                Function1 secondValue = (Function1) second;
                State state = (State) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2. Changed 2 gives false
                // as the second argument; 0, 1 or 3 give true. Bit 0 is passed separately as the
                // first argument. The State is read inside the branch, so each run sees its
                // current value.
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    u62 value = (u62) state.getValue();
                    // e82.c receives flags as a plain argument, null in the fourth position and 0
                    // as its own changed value.
                    e82.c(text, this.flags, secondValue, null, value, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 18: {
                SaveableStateHolder firstValue = (SaveableStateHolder) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                Composer composer = (Composer) composerArg;
                firstValue.b(second, content, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 19: {
                fm3 firstValue = (fm3) first;
                Object[] keys = (Object[]) second;
                Function1 thirdValue = (Function1) third;
                Composer composer = (Composer) composerArg;
                firstValue.b(keys, thirdValue, composer, ChangedFlags.U(flags | 1));
                return unit;
            }
            case 20: {
                ToastState firstValue = (ToastState) first;
                a62 secondValue = (a62) second;
                MutableState thirdValue = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.S(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                    // The View comes from composer.j(o9.f). window stays null unless that view's
                    // parent is an el0, whose getDialogWindow supplies it.
                    ViewParent parent = ((View) composer.j(o9.f)).getParent();
                    boolean hasWindowProvider = parent instanceof el0;
                    Window window = null;
                    el0 windowProvider;
                    if (hasWindowProvider) {
                        windowProvider = (el0) parent;
                    } else {
                        windowProvider = null;
                    }
                    if (windowProvider != null) {
                        window = windowProvider.getDialogWindow();
                    }
                    // Plain | rather than || makes all three composer calls run on each pass, even
                    // when an earlier one returns true.
                    boolean inputsChanged = composer.h(window) | composer.h(firstValue) | composer.d(flags);
                    Object effect = composer.P();
                    EmptyMarker empty = ComposerEmpty.a;
                    // A new n91 replaces the value from composer.P() and is handed to composer.l0
                    // in two cases. The first is when any of window, firstValue or flags is
                    // reported changed. The second is when P returned the ComposerEmpty marker.
                    // Otherwise the earlier value is reused.
                    if (inputsChanged || effect == empty) {
                        effect = new n91(window, firstValue, flags);
                        composer.l0(effect);
                    }
                    wf3.j((Function0) effect, composer);
                    RememberedSpring enterSpec = y14.a();
                    Object enterOffset = composer.P();
                    // The enter offset lambda has no inputs, so it is created only when
                    // composer.P() yields the empty marker, with no change check. The exit lambda
                    // below follows the same rule.
                    if (enterOffset == empty) {
                        enterOffset = new rk3(9);
                        composer.l0(enterOffset);
                    }
                    Function1 enterOffsetLambda = (Function1) enterOffset;
                    TwoWayConverter transitions = ks0.a;
                    SlideTransform enterSlide = new SlideTransform(enterOffsetLambda, 1);
                    // The enter transition slides with SlideTransform(…, 1) on the y14.a() spec,
                    // then is combined through .a with ks0.a(y14.a(), 2).
                    EnterTransition enter = new EnterTransition(new TransitionData(null, new SlideTransition(enterSlide, enterSpec), null, null, null, 125)).a(ks0.a(y14.a(), 2));
                    RememberedSpring exitSpec = y14.b();
                    Object exitOffset = composer.P();
                    if (exitOffset == empty) {
                        exitOffset = new rk3(10);
                        composer.l0(exitOffset);
                    }
                    Function1 exitOffsetLambda = (Function1) exitOffset;
                    SlideTransform exitSlide = new SlideTransform(exitOffsetLambda, 3);
                    // The exit side mirrors the enter side with SlideTransform argument 3, y14.b()
                    // and ks0.b. The content lambda wraps firstValue and thirdValue in an fj, and
                    // hh1.b gets nulls in its second and fifth positions.
                    hh1.b(secondValue, null, enter,
                            new ExitTransition(new TransitionData(null, new SlideTransition(exitSlide, exitSpec), null, null, null, 125)).a(ks0.b(y14.b(), 2)),
                            null, qc0.H(-957793905, new fj(firstValue, thirdValue, 13), composer), composer, 196608);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                String text = (String) first;
                String secondText = (String) second;
                Modifier thirdValue = (Modifier) third;
                Composer composer = (Composer) composerArg;
                int changedFlags = ChangedFlags.U(1);
                // Any kind outside 0 to 20 ends here and needs first and second to be Strings, or
                // null, and third a Modifier.
                CatalogUi.SectionHeader(text, secondText, this.flags, thirdValue, composer, changedFlags);
                return unit;
            }
        }
    }

    /**
     * Fixes kind at 7. third is the lambda invoke calls, and first and second become its own two
     * arguments.
     */
    public ComposableLambdaWrapper(ComposableLambdaImpl third, Object first, Object second, int flags) {
        kind = 7;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind at 6 with exactly the types case 6 casts to.
     */
    public ComposableLambdaWrapper(ko3 first, MutableState second, ComposableLambdaImpl third, int flags) {
        kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Caller-chosen kind with third typed State, matching the cast in case 17. Placing flags
     * before second sets this overload apart from the others.
     */
    public ComposableLambdaWrapper(Object first, int flags, Object second, State third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flags = flags;
        this.second = second;
        this.third = third;
    }

    /**
     * Caller-chosen kind. The fifth int is dropped, and flags sits between second and third, as it
     * does in the calls of kinds 2, 12 and the default.
     */
    public ComposableLambdaWrapper(Object first, Object second, int flags, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    /**
     * Caller-chosen kind with third typed Function and flags last.
     */
    public ComposableLambdaWrapper(Object first, Object second, Function third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /** The column scope (ColumnScopeInstance) a column's content is invoked with, under the name AppDetailsUi reads it by. */
    public static final ColumnScopes Default = ColumnScopes.instance;
}
