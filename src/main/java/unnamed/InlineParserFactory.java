package unnamed;

/** Makes the inline parser of one document from its context. */
public interface InlineParserFactory {
    InlineParser create(InlineContext context);
}
