package unnamed;

/** MarkdownParser's plain text (ContentParser.parse) under the name the app cards' subtitle line uses. */
public final class HostNames {
    private HostNames() {
    }

    public static StyledText parse(String text, Function1 linkResolver, java.util.Map roleAliases) {
        return ContentParser.parse(text, linkResolver, roleAliases);
    }
}
