package unnamed;

/**
 * The receiver of a DisposableEffect body: onDispose gives the effect's dispose action. The
 * coroutine scope that rememberCoroutineScope remembers (rt2) is one too.
 */
public interface EffectScope {
    EffectScope INSTANCE = new EffectScope() {
    };

    default DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return () -> onDisposeEffect.invoke();
    }
}
