package unnamed;

/** An extension of the markdown parser; one that is also an EventListener registers its parts. */
public interface MarkdownExtension {
}
