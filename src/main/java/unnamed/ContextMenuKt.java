package unnamed;

/** The context menu composable that ComposeContentLambda2 kinds 9 and 10 show; nothing builds those kinds and no file shows its body. */
public final class ContextMenuKt {
    private ContextMenuKt() {
    }

    public static void ContextMenu(ContextMenuState state, ContextMenuData data, Composer composer, int changed) {
        throw new IllegalStateException("ContextMenuKt.ContextMenu is not reached: nothing builds ComposeContentLambda2 kind 9 or 10");
    }
}
