package unnamed;

import java.util.Map;

/** Markdown shown as one text: MarkdownParser's plain text of it, whose links call onLinkClick with their destination. */
public final class MarkdownText {
    private MarkdownText() {
    }

    /**
     * The description's caller leaves the last five arguments at their defaults (defaults mask 1984): no role
     * aliases, no modifier; what flag, value and extra set is not shown, and they are unused here.
     */
    public static void show(String markdown, long color, TextStyle style, int maxLines, int overflow, Function1 onLinkClick,
            Map roleAliases, boolean flag, float value, long extra, Modifier modifier, Composer composer, int changed, int defaults) {
        StyledText text = MarkdownParser.toPlainText(markdown, onLinkClick, roleAliases);
        TextComposables.annotatedText(text, modifier, color, 0L, 0L, null, 0L, overflow, true, maxLines, 1, null, null, style,
                composer, 0, 0, 0);
    }
}
