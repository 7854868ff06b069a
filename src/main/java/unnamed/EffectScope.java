package unnamed;

/** The receiver of a DisposableEffect body: onDispose gives the effect's dispose action. */
public final class EffectScope {
    public static final EffectScope INSTANCE = new EffectScope();

    public DisposableEffectResult onDispose(Function0 onDisposeEffect) {
        return () -> onDisposeEffect.invoke();
    }
}
