package unnamed;

/** rememberComposableLambda under the name lazy item providers use (see ComposableLambdaImpl). */
public final class AesEngine {
    private AesEngine() {
    }

    public static ComposableLambdaImpl rememberCachedHolder(int key, Object block, Composer composer) {
        return ComposableLambdaImpl.rememberComposable(key, block, composer);
    }
}
