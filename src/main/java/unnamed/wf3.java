package unnamed;

/** Static helpers merged into one class: effects. */
public final class wf3 {
    private wf3() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void e(Function2 block, Composer composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    /** SideEffect { effect }. */
    public static void j(Function0 effect, Composer composer) {
        EffectHelpers.sideEffect(effect, composer);
    }

    /** DisposableEffect(key) { effect }. */
    public static void b(Object key, Function1 effect, Composer composer) {
        EffectHelpers.disposableEffect(key, effect, composer);
    }

    /** A row composable (CompositeLambda kind 13 restarts it; nothing builds that kind); no first-commit file holds its body. */
    public static void g(Modifier modifier, VerticalAlignment alignment, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("wf3.g is not reached: nothing builds CompositeLambda kind 13");
    }

    /** awaitEachGesture: runs block (a suspend function of an AwaitPointerEventScope) for each gesture of scope. */
    @SuppressWarnings("unchecked")
    public static Object p(androidx.compose.ui.input.pointer.PointerInputScope scope, Object block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope,
                (kotlin.jvm.functions.Function2) block, continuation);
    }

    /** positionInRoot of a drag-and-drop event (nn0.P0): another bb than WorkManager's; nothing makes one yet. */
    public static long C(bb event) {
        throw new IllegalStateException("wf3.C is not reached: nothing builds nn0, the drag-and-drop target that asks it");
    }
}
