package unnamed;

/**
 * Navigation host content lambdas, by kind. 7: the entry shown in the host's animated content
 * draws its composable destination's content, in that content scope, for the entry.
 */
public final class pn implements Function2 {
    public final Object entry;
    public final Object scope;
    public final int kind;

    public pn(Object entry, Object scope, int kind) {
        this.entry = entry;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        if (kind != 7) {
            throw new IllegalStateException("pn kind " + kind + " is not created by any file");
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BackStackEntry backStackEntry = (BackStackEntry) entry;
            ((ComposableNavigator.Destination) backStackEntry.destination).content.invoke(scope, backStackEntry, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
