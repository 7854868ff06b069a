/*
 * Renders one of three composable sections, chosen by the constructor used: a button's content
 * (mode 0), the home screen's curated stacks (mode 1) or the profile's stacks column (mode 2).
 * Each constructor stores its arguments in the same five shared fields, and invoke casts them back
 * to the types that mode expects. Every branch first asks the composer whether it may skip. If it
 * may, the branch calls V() and emits nothing. Otherwise it emits its content between matching
 * b0/p calls.
 */
package unnamed;

import dev.welsalio.app.R;

/**
 * The three-argument invoke receives an outer scope, the Composer and an Integer of change bits;
 * the scope argument is never read.
 */
public final class ComposeSectionContent implements TriFunction {
    /**
     * Fixed at 0, 1 or 2 by the constructor and never changed, so invoke's casts always match the
     * field contents that constructor stored.
     */
    public final int mode;
    public final Object model;
    public final boolean flag;
    public final Object extra;
    public final Object label;
    public final Object callback;

    /**
     * Mode 0: model holds the variant, extra the optional icon resource, label the text and
     * callback the optional tint.
     */
    public ComposeSectionContent(boolean loading, ButtonVariant variant, Integer icon, String text, ColorValue tint) {
        this.mode = 0;
        this.flag = loading;
        this.model = variant;
        this.extra = icon;
        this.label = text;
        this.callback = tint;
    }

    /**
     * Mode 1: model holds the home state, extra the see-all action, label the stack click handler
     * and callback the list state passed to the stack list.
     */
    public ComposeSectionContent(HomeUiState homeUiState, boolean showSeeAll, Function0 onSeeAll, Function1 onStackClick, ip1 listState) {
        this.mode = 1;
        this.model = homeUiState;
        this.flag = showSeeAll;
        this.extra = onSeeAll;
        this.label = onStackClick;
        this.callback = listState;
    }

    /**
     * Mode 2: extra holds the scope handed to the stack list, and flag decides whether that scope
     * is passed at all.
     */
    public ComposeSectionContent(ProfileUiState profileUiState, ox2 scope, Function1 onStackClick, Function0 action, boolean showScope) {
        this.mode = 2;
        this.model = profileUiState;
        this.extra = scope;
        this.label = onStackClick;
        this.callback = action;
        this.flag = showScope;
    }

    /**
     * Returns Unit in every mode. A mismatched argument type fails with ClassCastException at the
     * first cast in that branch.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.a;
        int changed = (Integer) changedArg;
        final boolean flag = this.flag;
        Object callback = this.callback;
        Object label = this.label;
        final Object extra = this.extra;
        final Object model = this.model;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives 16 & 17 = 16, so it is false, while
                // changed = 17 or 0 gives true.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.b;
                    // While loading, only the op2.a element is drawn and both the icon and the
                    // text are left out. Primary selects bo3.o and every other variant selects
                    // bo3.i.
                    if (flag) {
                        composer.b0(-782385043);
                        op2.a(t83.i(modifierCompanion, 16), model == ButtonVariant.Primary ? bo3.o : bo3.i, 2, 0L, 0, 0.0f, composer, 390);
                        composer.p(false);
                    } else {
                        composer.b0(-782153101);
                        Integer num = (Integer) extra;
                        // A null icon still opens and closes an empty group, so the branch emits
                        // the same group calls whether or not an icon is present.
                        if (num == null) {
                            composer.b0(-782137788);
                            composer.p(false);
                        } else {
                            composer.b0(-782137787);
                            Painter painter = PainterResources.painterResource(num.intValue(), 0, composer);
                            ColorValue tint = (ColorValue) callback;
                            long color;
                            // Without an explicit tint, the icon takes the color currently
                            // provided through kc0.a.
                            if (tint == null) {
                                composer.b0(-762685515);
                                color = ((ColorValue) composer.j(kc0.a)).a;
                                composer.p(false);
                            } else {
                                composer.b0(-762686445);
                                composer.p(false);
                                color = tint.a;
                            }
                            // After the icon comes an 8-unit gap from aw.a, and only then the
                            // label, so the gap appears only when an icon exists.
                            CaptionText.Label(painter, null, t83.i(modifierCompanion, 18), color, composer, 440, 0);
                            aw.a(t83.i(modifierCompanion, 8), composer, 0);
                            composer.p(false);
                        }
                        // The label is drawn with the Typography's m style read from cr3.a. It is
                        // drawn only in the non-loading branch.
                        xl3.b((String) label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composer.j(cr3.a)).m, composer, 0, 24960, 110590);
                        composer.p(false);
                    }
                } else {
                    // Taken when the composer reports the inputs unchanged; nothing is re-emitted.
                    composer.V();
                }
                return unit;
            case 1:
                HomeUiState homeUiState = (HomeUiState) model;
                final ip1 listState = (ip1) callback;
                Composer composer2 = (Composer) composerArg;
                Function1 onStackClick = (Function1) label;
                final Function0 onSeeAll = (Function0) extra;
                if (composer2.S(changed & 1, (changed & 17) != 16)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.b;
                    // The readiness check comes first, so an unready state never shows the empty
                    // message, even when stacks is empty.
                    if (!homeUiState.ready) {
                        composer2.b0(-1746406996);
                        r13.f(composer2, modifierCompanion2);
                        composer2.p(false);
                    } else if (homeUiState.stacks.isEmpty()) {
                        composer2.b0(-1746404661);
                        AppComponentsKt.IconLabel(zt3.l(R.string.stacks_empty, composer2), ih1.T(rv.L(modifierCompanion2, 0.0f, 8.0f, 0.0f, 0.0f, 13), "stacksEmpty"), 0, 0L, composer2, 0, 28);
                        composer2.p(false);
                    } else {
                        composer2.b0(-1746396126);
                        // Sets up a column node by hand. It takes the measure policy, the composer
                        // hash, the current locals and the modifier, then applies them to the node
                        // through NodeUpdater.
                        ColumnMeasurePolicy columnPolicy = j60.a(lo.c, o6.u, composer2, 0);
                        int hash = Long.hashCode(composer2.T);
                        CompositionLocalMap locals = composer2.l();
                        Modifier modifier = dw1.M(composer2, modifierCompanion2);
                        v90.c.getClass();
                        NodeFactory factory = u90.b;
                        composer2.e0();
                        // When S is true, a new node is created from the factory. Otherwise the
                        // existing node is reused through o0().
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.o0();
                        }
                        NodeUpdater.l(u90.f, composer2, columnPolicy);
                        NodeUpdater.l(u90.e, composer2, locals);
                        NodeUpdater.l(u90.g, composer2, Integer.valueOf(hash));
                        NodeUpdater.k(composer2, u90.h);
                        NodeUpdater.l(u90.d, composer2, modifier);
                        String title = zt3.l(R.string.curated_stacks, composer2);
                        String seeAll = null;
                        // The see-all text is resolved only when flag is set. Otherwise seeAll
                        // stays null, and an empty group keeps the group calls balanced.
                        if (flag) {
                            seeAll = xd2.l(composer2, -736222669, R.string.see_all, composer2, false);
                        } else {
                            composer2.b0(-1348029430);
                            composer2.p(false);
                        }
                        // onSeeAll is passed even when seeAll is null; the row receives the tag
                        // "seeAllStacks".
                        AppComponentsKt.GroupRow(title, null, null, seeAll, onSeeAll, "seeAllStacks", null, composer2, 196608, 198);
                        StackListKt.StackList(homeUiState.stacks, homeUiState.stackApps, onStackClick, rv.L(modifierCompanion2, 0.0f, 8.0f, 0.0f, 0.0f, 13), null, null, 0.0f, listState, composer2, 1572864, 48);
                        // p(true) closes the column node opened by e0(), then p(false) closes the
                        // group opened by b0 for this branch.
                        composer2.p(true);
                        composer2.p(false);
                    }
                } else {
                    composer2.V();
                }
                return unit;
            default:
                ProfileUiState profileUiState = (ProfileUiState) model;
                ox2 stackScope = (ox2) extra;
                Function1 onStackClick2 = (Function1) label;
                final Function0 action = (Function0) callback;
                Composer composer3 = (Composer) composerArg;
                // Unlike mode 1, this mode has no readiness or emptiness checks. The column and
                // the stacks title row are always emitted, whatever the stack list holds.
                if (composer3.S(changed & 1, (changed & 17) != 16)) {
                    ColumnMeasurePolicy columnPolicy2 = j60.a(lo.c, o6.u, composer3, 0);
                    int hash2 = Long.hashCode(composer3.T);
                    CompositionLocalMap locals2 = composer3.l();
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.b;
                    Modifier modifier2 = dw1.M(composer3, modifierCompanion3);
                    v90.c.getClass();
                    NodeFactory factory2 = u90.b;
                    composer3.e0();
                    if (composer3.S) {
                        composer3.k(factory2);
                    } else {
                        composer3.o0();
                    }
                    NodeUpdater.l(u90.f, composer3, columnPolicy2);
                    NodeUpdater.l(u90.e, composer3, locals2);
                    NodeUpdater.l(u90.g, composer3, Integer.valueOf(hash2));
                    NodeUpdater.k(composer3, u90.h);
                    NodeUpdater.l(u90.d, composer3, modifier2);
                    AppComponentsKt.GroupRow(zt3.l(R.string.stacks, composer3), rv.J(modifierCompanion3, 16.0f, 0.0f, 2), null, null, null, null, null, composer3, 0, 252);
                    // The scope reaches the list only when flag is true. The action is passed on
                    // unconditionally.
                    StackListKt.StackList(profileUiState.stacks, profileUiState.stackApps, onStackClick2, rv.L(modifierCompanion3, 0.0f, 8.0f, 0.0f, 0.0f, 13), flag ? stackScope : null, action, 0.0f, null, composer3, 0, 192);
                    // Closes the column node. This branch opened no b0 group, so no p(false)
                    // follows.
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return unit;
        }
    }
}
