package unnamed;

/** Parses one kind of inline content (a character reference...) where the scanner stands; null when it does not match there. */
public interface InlineContentParser {
    pm2 parse(ParserState state);
}
