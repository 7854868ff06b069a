package unnamed;

/** Second name of RememberHelper: its static helpers are reached through this name too. */
public class dw1 extends RememberHelper {

    /** Modifier.pointerInput(Unit, block): block runs in the node's pointer scope. */
    public static Modifier Q(Function2 block) {
        return PointerInputs.pointerInput(ModifierCompanion.INSTANCE, Unit.INSTANCE, block::invoke);
    }

    /** The composable that CompositeLambda kind 4 restarts; nothing builds that kind and no file shows its body. */
    public static void g(la3 state, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        throw new IllegalStateException("dw1.g: only CompositeLambda kind 4 calls it, and no file builds that kind");
    }

    /** The icon button of ClearSearchLambda kind 0; nothing builds that kind and no file shows its body. */
    public static void c(int changed, ComposableLambdaImpl content, Function0 onClick, Composer composer, Object colors, Modifier modifier,
            Object interactionSource, boolean enabled) {
        throw new IllegalStateException("dw1.c: only ClearSearchLambda kind 0 calls it, and no file builds that kind (MyAppsScreenContent builds kind 2)");
    }

    /** The separator that a context menu's list (bd0.a) holds between groups of items. */
    public static final Object d = new Object();
}
