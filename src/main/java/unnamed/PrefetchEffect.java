/*
 * Composable lambda with two behaviours, chosen by the constructor used: kind 0 calls qa0.a, and
 * kind 1 runs within a WrappedComposition. target and extra hold different types for each kind and
 * are cast back in invoke. For kind 1, the body first runs two remembered effects keyed on the
 * owner view. It then passes the owner and the content to the z90 provider.
 */
package unnamed;

public final class PrefetchEffect extends Lambda implements Function2 {
    /**
     * 0 for the cg2 constructor, 1 for the WrappedComposition constructor; invoke branches on it.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Function2 content;

    public PrefetchEffect(cg2 owner, de handler, Function2 content, int flags) {
        super(2);
        this.kind = 0;
        this.target = owner;
        this.extra = handler;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.a;
        Function2 content = this.content;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    qa0.a((cg2) target, (de) extra, content, composer, ChangedFlags.U(1));
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    WrappedComposition composition = (WrappedComposition) target;
                    // The composer may skip the body when the caller's flags say unchanged (bit 1
                    // set, bit 0 clear).
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        AndroidComposeView owner = composition.owner;
                        boolean changedFirst = composer.h(composition);
                        Object firstEffect = composer.P();
                        EmptyMarker empty = ComposerEmpty.a;
                        // Both effects are rebuilt only when the composition instance changes; 0
                        // and 1 pick which e14 variant is created.
                        if (changedFirst || firstEffect == empty) {
                            firstEffect = new e14(composition, null, 0);
                            composer.l0(firstEffect);
                        }
                        // Effect keyed on the owner view, so a different view restarts it.
                        wf3.e((Function2) firstEffect, composer, owner);
                        boolean changedSecond = composer.h(composition);
                        Object secondEffect = composer.P();
                        if (changedSecond || secondEffect == empty) {
                            secondEffect = new e14(composition, null, 1);
                            composer.l0(secondEffect);
                        }
                        wf3.e((Function2) secondEffect, composer, owner);
                        ((z90) extra).a(owner, content, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    public PrefetchEffect(WrappedComposition composition, z90 provider, Function2 content) {
        super(2);
        this.kind = 1;
        this.target = composition;
        this.extra = provider;
        this.content = content;
    }
}
