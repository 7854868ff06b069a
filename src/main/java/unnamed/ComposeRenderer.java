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

    /**
     * Dialog: content in a window of its own (gl0) over the caller's, composed under the caller's
     * composition; the window shows while the call is in the composition and is dismissed and
     * disposed when it leaves (CleanupTask kind 1).
     */
    public static void dialog(Function0 onDismissRequest, dl0 properties, ComposableLambdaImpl content, Composer composer, int changed) {
        android.view.View view = (android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
        w21 parent = composer.buildContext();
        MutableState current = StateFactory.rememberUpdatedState(content, composer);
        Object window = composer.rememberedValue();
        if (window == ComposerEmpty.EMPTY) {
            gl0 created = new gl0(onDismissRequest, properties, view, layoutDirection);
            created.o.setParentCompositionContext(parent);
            Function2 body = (c, flags) -> ((ComposableLambdaImpl) current.getValue()).invoke(c, 0);
            created.o.setContent(new ComposableLambdaImpl(body, true, -1211513315));
            composer.updateRememberedValue(created);
            window = created;
        }
        gl0 dialog = (gl0) window;
        disposableEffect(dialog, scope -> {
            dialog.show();
            return new CleanupTask(1, dialog);
        }, composer);
    }
}
