package unnamed;

import java.util.Map;

/**
 * MarkdownParser under the name the activity card uses: parse gives markdown's plain text
 * (toPlainText), DEFAULT_RULES the parser options every parse shares.
 */
public final class ContentParser {
    public static final Event DEFAULT_RULES = MarkdownParser.parserOptions;

    private ContentParser() {
    }

    public static StyledText parse(String text, Function1 linkResolver, Map roleAliases) {
        return MarkdownParser.toPlainText(text, linkResolver, roleAliases);
    }
}
