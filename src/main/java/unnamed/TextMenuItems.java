package unnamed;

/**
 * The text field's context menu items (cut, copy, paste, select all) that ComposeContentLambda2's
 * default kind adds; nothing builds that kind and no file shows the items.
 */
public final class TextMenuItems {
    private TextMenuItems() {
    }

    public static void add(TextMenuBuilder builder, android.content.Context context, boolean hasSelection, String selectedText, TextRange range,
            ContextMenuState menuState, Function1 onAction) {
        throw new IllegalStateException("TextMenuItems.add is not reached: nothing builds ComposeContentLambda2's default kind (29 on)");
    }
}
