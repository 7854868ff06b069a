package unnamed;

/** Runtime helpers that composable functions call: effects and saveable state. */
public final class ComposeRenderer {
    /** The receiver of DisposableEffect bodies. */
    public static final EffectScope effectScope = EffectScope.INSTANCE;

    private ComposeRenderer() {
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectHelpers.sideEffect(effect, composer);
    }

    public static void SideEffect(Function0 effect, Composer composer) {
        EffectHelpers.sideEffect(effect, composer);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(key, effect, composer);
    }

    public static void renderWithArgs(Object[] keys, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(keys, effect, composer);
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return StateSaver.rememberSaveable(inputs, StateSaver.AUTO, init, composer);
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        return StateSaver.rememberSaveable(inputs, saver, init, composer);
    }
}
