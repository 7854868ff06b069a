package unnamed;

/** A content composable (ReusableCompositeLambda restarts it; nothing builds one). No first-commit file holds its body. */
public final class ContentComposables {
    private ContentComposables() {
    }

    public static void Content(Modifier modifier, boolean enabled, boolean focusable, ContentState state, MutableInteractionSource interactionSource,
            ContentHandler handler, Composer composer, int changed) {
        throw new IllegalStateException("ContentComposables.Content is not called: ReusableCompositeLambda, its only caller, is not created by any file");
    }
}
