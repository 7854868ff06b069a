package unnamed;

/** A clickable surface composable (LayoutInvoker restarts it; nothing builds one). No first-commit file holds its body. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void render(Function0 onClick, Modifier modifier, OutlineShape shape, float elevation, boolean enabled, StrokeSpec border, long containerColor,
            long contentColor, long outlineColor, ComposableLambdaImpl label, Function2 icon, PaddingSpec padding, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("LayoutComposables.render is not called: LayoutInvoker, its only caller, is not created by any file");
    }
}
