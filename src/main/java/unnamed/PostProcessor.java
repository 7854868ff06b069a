package unnamed;

/** Replaces or rewrites the parsed markdown document after parsing. */
public interface PostProcessor {
    Node process(Node document);
}
