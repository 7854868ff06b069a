/*
 * Re-runs a NavigationKt content composable with the modifier, content and changed bits of its
 * first call. invoke calls ScopedContent for kind 3 and RelayLoadingContent for kind 4, and throws
 * for any other kind.
 */
package unnamed;

/**
 * Restart block of NavigationKt's box-like content composables: kind 3 calls ScopedContent again,
 * kind 4 RelayLoadingContent, with the arguments of the first call.
 */
public final class BoxRestartLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int kind;

    public BoxRestartLambda(Modifier modifier, ComposableLambdaImpl content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest changed bit is set before the bits pass through ChangedFlags.U.
        int flags = ChangedFlags.U(changed | 1);
        if (kind == 3) {
            NavigationKt.ScopedContent(modifier, content, (Composer) composer, flags);
        } else if (kind == 4) {
            NavigationKt.RelayLoadingContent(modifier, content, (Composer) composer, flags);
        } else {
            throw new IllegalStateException("BoxRestartLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
