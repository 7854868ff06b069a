package unnamed;

/** The context menu composable that ComposeContentLambda2 kinds 9 and 10 show; nothing builds those kinds and no file shows its body. */
public final class ContextMenuKt {
    private ContextMenuKt() {
    }

    public static void ContextMenu(ContextMenuState state, ContextMenuData data, Composer composer, int changed) {
        throw new IllegalStateException("ContextMenuKt.ContextMenu waits for its body");
    }
}
