/*
 * Recognises character references at the scanner position: named (&name;), decimal (&#NNN;) and
 * hex (&#xHHH;). parse picks the form from the character after the leading one and consumes digits
 * or letters using the static character sets. On success, buildResult slices the source from the
 * saved start and wraps the EntityDecoder result in a literal text node. Without a terminating ';'
 * it returns null.
 */
package unnamed;

public final class CharacterReferenceParser implements InlineContentParser {
    public static final AsciiCharSet HEX_DIGITS;
    public static final AsciiCharSet DECIMAL_DIGITS;
    public static final AsciiCharSet ALPHA_CHARS;
    public static final AsciiCharSet ALPHANUMERIC;

    /**
     * Slices from start to the scanner's current position, so it must run after the closing ';' is
     * consumed; the returned pair holds the node and that same end position.
     */
    public static pm2 buildResult(ScanPosition start, TextScanner scanner) {
        String string2 = scanner.source(start, scanner.position()).content();
        LiteralTextNode literalTextNode = new LiteralTextNode(EntityDecoder.decode(string2));
        ScanPosition end = scanner.position();
        return new pm2(literalTextNode, end);
    }

    @Override
    public final pm2 parse(ParserState state) {
        TextScanner scanner = state.scanner;
        ScanPosition start = scanner.position();
        // The first character is skipped without being checked; the reference forms above assume
        // it is '&'.
        scanner.advance();
        char c = scanner.peek();
        if (c == '#') {
            scanner.advance();
            if (!scanner.consume('x') && !scanner.consume('X')) {
                // decimal reference: &#NNN;
                int n = scanner.consumeAll(DECIMAL_DIGITS);
                // Accepts 1 to 7 decimal digits, e.g. "&#1234;"; zero or more than 7 digits, or no
                // ';', gives null.
                if (1 <= n && n <= 7 && scanner.consume(';')) {
                    return CharacterReferenceParser.buildResult(start, scanner);
                }
            } else {
                // hexadecimal reference: &#xHHH;
                int n = scanner.consumeAll(HEX_DIGITS);
                // Accepts 1 to 6 hex digits, e.g. "&#x1F4;"; zero or more than 6 digits, or no
                // ';', gives null.
                if (1 <= n && n <= 6 && scanner.consume(';')) {
                    return CharacterReferenceParser.buildResult(start, scanner);
                }
            }
        } else if (ALPHA_CHARS.bits.get(c)) {
            // named reference: &name;
            scanner.consumeAll(ALPHANUMERIC);
            if (scanner.consume(';')) {
                return CharacterReferenceParser.buildResult(start, scanner);
            }
        }
        // On null the scanner stays where matching stopped and is not rewound to start.
        return null;
    }

    static {
        // Hex digits accept both cases, so "&#x1f4;" and "&#x1F4;" both match.
        AsciiCharSet hexBuilder = AsciiCharSet.builder();
        hexBuilder.addRange('0', '9');
        hexBuilder.addRange('A', 'F');
        hexBuilder.addRange('a', 'f');
        HEX_DIGITS = new AsciiCharSet(hexBuilder);
        AsciiCharSet decimalBuilder = AsciiCharSet.builder();
        decimalBuilder.addRange('0', '9');
        DECIMAL_DIGITS = new AsciiCharSet(decimalBuilder);
        AsciiCharSet alphaBuilder = AsciiCharSet.builder();
        alphaBuilder.addRange('A', 'Z');
        alphaBuilder.addRange('a', 'z');
        ALPHA_CHARS = new AsciiCharSet(alphaBuilder);
        AsciiCharSet alphanumericBuilder = ALPHA_CHARS.copy();
        alphanumericBuilder.addRange('0', '9');
        ALPHANUMERIC = new AsciiCharSet(alphanumericBuilder);
    }
}
