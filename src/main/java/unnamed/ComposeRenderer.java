package unnamed;

/** Runtime helpers that composable functions call: effects and saveable state. */
public final class ComposeRenderer {
    /** The receiver of DisposableEffect bodies. */
    public static final EffectScope effectScope = EffectScope.INSTANCE;
    /** The pointer icon of a stylus over text fields: handwriting. */
    public static final hc icon = new hc(android.view.PointerIcon.TYPE_HANDWRITING);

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

    public static void b(Object key, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(key, effect, composer);
    }

    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void LaunchedEffectPair(Object key1, Object key2, Function2 block, Composer composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static void launchEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static void runKeyedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static rt2 rememberCoroutineScope(Composer composer) {
        return EffectHelpers.createEffectScope(composer);
    }

    public static rt2 createCoroutineScope(Composer composer) {
        return EffectHelpers.createEffectScope(composer);
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return StateSaver.rememberSaveable(inputs, StateSaver.AUTO, init, composer);
    }

    public static Object rememberSaveable(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        return StateSaver.rememberSaveable(inputs, saver, init, composer);
    }

    /** Marks a flow's holder as done (no value left to emit). */
    public static final Object EMPTY = new NamedSymbol("DONE", 12);

    /** Marks a holder that has no value yet (the flows' one NO_VALUE symbol). */
    public static final Object NO_VALUE = SharedTrigger.NO_VALUE;
}
