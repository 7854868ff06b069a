package unnamed;

/** An extension of the markdown parser: adds its parts to the builder before the parser is built. */
public interface ParserExtension {
    ParserBuilder transform(ParserBuilder builder);
}
