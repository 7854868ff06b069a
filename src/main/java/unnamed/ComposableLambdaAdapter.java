/*
 * Composable content lambda for a ListItemScope that remembers a no-argument callback built around
 * one MutableState and passes it to l70.a. The remembered callback is rebuilt only when composer.f
 * reports that content changed or the slot is still empty; otherwise the cached one is reused.
 * When composer.S declines, composer.V() is called instead.
 */
package unnamed;

public final class ComposableLambdaAdapter implements TriFunction {
    public final int mode;
    public final MutableState content;

    public ComposableLambdaAdapter(MutableState content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.a;
        PlatformHelper empty = ComposerEmpty.a;
        MutableState content = this.content;
        ListItemScope scope = (ListItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // shouldRun is false only when skipBits is exactly 16 (bit 4 set, bit 0 clear). It is
        // passed to composer.S with bit 0, and S decides whether the body runs.
        int skipBits = changed & 17;
        // Any mode other than 0 takes the default branch, which differs only in building an x51
        // instead of a td.
        switch (mode) {
            case 0:
                boolean shouldRun = skipBits != 16;
                if (composer.S(changed & 1, shouldRun)) {
                    boolean contentChanged = composer.f(content);
                    Object remembered = composer.P();
                    // The identity comparison with ComposerEmpty.a detects a slot that has never
                    // been filled.
                    if (contentChanged || remembered == empty) {
                        remembered = new td(content, 10);
                        composer.l0(remembered);
                    }
                    l70.a((Function0) remembered, null, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            default:
                boolean shouldRunOther = skipBits != 16;
                if (composer.S(changed & 1, shouldRunOther)) {
                    boolean contentChangedOther = composer.f(content);
                    Object rememberedOther = composer.P();
                    if (contentChangedOther || rememberedOther == empty) {
                        rememberedOther = new x51(content, 10);
                        composer.l0(rememberedOther);
                    }
                    l70.a((Function0) rememberedOther, null, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
        }
    }
}
