package unnamed;

/** What an inline content parser is handed: the scanner, at the start of the content to parse. */
public final class ParserState {
    public final TextScanner scanner;

    public ParserState(TextScanner scanner) {
        this.scanner = scanner;
    }
}
