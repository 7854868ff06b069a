/*
 * Four names for one call: each forwards key, block and composer unchanged to
 * ComposableLambdaImpl.rememberComposable, so each returns the lambda remembered at the composer's
 * current slot. That lambda is created tracked on first use and gets the new block on later
 * compositions.
 */
package unnamed;

/** Helpers that remember composable lambdas at the call site, under the names callers use. */
public final class ComposableLambdas {
    /**
     * Private, so only the static helpers are used.
     */
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.rememberComposable(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.rememberComposable(key, block, composer);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.rememberComposable(key, block, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.rememberComposable(key, block, composer);
    }
}
