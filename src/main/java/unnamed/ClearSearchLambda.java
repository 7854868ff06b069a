/*
 * One class serves as three callbacks, and the constructor used sets kind. Kind 0 composes the
 * search bar's clear button, kind 1 re-invokes r13.c with the stored query, flag, modifier and
 * clear callback, and kind 2 holds a dismiss callback. The two-argument invoke switches on kind,
 * while the no-argument invoke runs whatever Function0 is stored in modifier.
 */
package unnamed;

import dev.welsalio.app.R;

public final class ClearSearchLambda implements Function2, Function0 {
    /**
     * kind selects the branch in the two-argument invoke. payload holds a String test tag for kind
     * 0, the clear callback for kind 1 and a FocusRequester for kind 2, so each branch casts it to
     * the matching type.
     */
    public final int kind;
    public final String query;
    public final boolean showClearButton;
    public final Function0 modifier;
    public final Object payload;

    public ClearSearchLambda(String query, boolean showClearButton, Function0 modifier, String tag) {
        this.kind = 0;
        this.query = query;
        this.showClearButton = showClearButton;
        this.modifier = modifier;
        this.payload = tag;
    }

    /**
     * The trailing int is not stored; it only tells this overload apart from the tag constructor.
     */
    public ClearSearchLambda(String query, boolean showClearButton, Function0 modifier, Function0 onClear, int unused) {
        this.kind = 1;
        this.query = query;
        this.showClearButton = showClearButton;
        this.modifier = modifier;
        this.payload = onClear;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {
                String tag = (String) this.payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body runs when composer.S accepts bit 0 of changed together with whether its
                // low two bits differ from 2; otherwise composer.V is called and nothing is
                // emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The clear button only shows while there is something to clear
                    if (this.query.length() > 0 || this.showClearButton) {
                        // Both branches open a group with its own fixed key and close it before
                        // returning, which keeps the button and the empty case in separate groups.
                        // For example, query "" with showClearButton false takes the empty group,
                        // while query "a" shows the button.
                        composer.b0(1210514731);
                        String description = zt3.l(R.string.clear_search, composer);
                        Modifier sized = t83.i(ModifierCompanion.b, 44.0F);
                        // The gk lambda is rebuilt only when the localized description changed or
                        // the stored slot still holds ComposerEmpty.a; otherwise the earlier
                        // instance is reused across recompositions.
                        boolean changedDescription = composer.f(description);
                        Object remembered = composer.P();
                        if (changedDescription || remembered == ComposerEmpty.a) {
                            remembered = new gk(description, 25);
                            composer.l0(remembered);
                        }
                        // The button modifier is built in layers: the sized base, then the
                        // remembered gk lambda through o43.a, then the tag from payload through
                        // ih1.T. The Function0 held in modifier is handed to dw1.c next to it.
                        Modifier tagged = ih1.T(o43.a(sized, false, (Function1) remembered), tag);
                        dw1.c(1572864, yz3.c, this.modifier, composer, null, tagged, null, false);
                        composer.p(false);
                    } else {
                        composer.b0(1211162445);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                Function0 onClear = (Function0) this.payload;
                Composer composer = (Composer) p1;
                // A fixed changed value is passed instead of the incoming one, so r13.c is called
                // with the same captured arguments each time.
                int flags = ChangedFlags.U(3073);
                r13.c(this.query, this.showClearButton, this.modifier, onClear, composer, flags);
                return unit;
            }
        }
    }

    /** Kind 2: the My Apps search bar's clear callback, which dismisses the search (onSearchDismiss). */
    public ClearSearchLambda(Function0 onDismiss, FocusRequester focusRequester, int unused) {
        // query and showClearButton are left null and false. onDismiss is stored in modifier so
        // that the no-argument invoke calls it, and the focus requester is only kept in payload.
        this.kind = 2;
        this.query = null;
        this.showClearButton = false;
        this.modifier = onDismiss;
        this.payload = focusRequester;
    }

    @Override
    public final Object invoke() {
        // Runs modifier whatever kind is set; for kind 2 that is the onDismiss callback.
        this.modifier.invoke();
        return Unit.a;
    }
}
