package unnamed;

/**
 * A header's trailing content handed to its main content to place inline (kind 7, the only one
 * used): the trailing lambda runs with a plain modifier, where the compact layout gives it a
 * weighted row of its own.
 */
public final class InlineContentLambda implements Function2 {
    public final ComposableLambdaImpl trailing;
    public final int kind;

    public InlineContentLambda(ComposableLambdaImpl trailing, int kind) {
        this.trailing = trailing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            trailing.invokeWith(ModifierCompanion.INSTANCE, composer, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
