package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/** Effects of composable functions. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** A LaunchedEffect: its block runs in a coroutine from when it is remembered until it is forgotten. */
    public static final class LaunchedEffectImpl implements RememberObserver {
        final CoroutineContext context;
        final Function2 block;
        Job job;

        public LaunchedEffectImpl(CoroutineContext context, Function2 block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            job = Launchers.launch(CoroutineScopeKt.CoroutineScope(context), null, null, block, 3);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new e11(0));
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** The context that the effects of composer's composition run in. */
    static CoroutineContext effectContext(Composer composer) {
        w21 parent = composer.composition.parent;
        return parent == null ? kotlinx.coroutines.Dispatchers.getMain() : parent.getEffectCoroutineContext();
    }

    /** Remembers a LaunchedEffect of block, replaced (the old one cancelled) when changed. */
    static void launch(boolean changed, Function2 block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(effectContext(composer), block));
        }
    }

    /** Launches block when the call enters the composition and again when key changes. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        launch(composer.changed(key), block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        launch(composer.changed(key1) | composer.changed(key2), block, composer);
    }

    /** A coroutine scope of the composition, cancelled when the caller forgets it. */
    public static rt2 createEffectScope(Composer composer) {
        return new rt2(effectContext(composer));
    }

    public static rt2 rememberScope(Composer composer) {
        return createEffectScope(composer);
    }

    /**
     * Runs effect when the call enters the composition and whenever key changes; the result of
     * the last run is disposed before the next and when the call leaves.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new HandleHolder(effect));
        }
    }

    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new HandleHolder(effect));
        }
    }

    public static void disposableEffect(Object[] keys, Function1 effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(new HandleHolder(effect));
        }
    }

    /** Runs effect after every composition that reaches this call. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /** Canvas: see DrawBehindElement. */
    public static void drawCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        DrawBehindElement.canvas(modifier, onDraw, composer, changed);
    }
}
