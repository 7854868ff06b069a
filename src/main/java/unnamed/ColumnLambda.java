package unnamed;

/**
 * Column content lambdas, by kind. 2: an action sheet's animated content (DispatchLambda kind 1)
 * draws the sheet's content in the column scope.
 */
public final class ColumnLambda implements TriFunction {
    public final Object captured;
    public final int kind;

    public ColumnLambda(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new IllegalStateException("ColumnLambda kind " + kind + " is not created by any file");
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ((ComposableLambdaImpl) captured).invoke(ColumnScopes.instance, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
