package unnamed;

/** Marks a style that can annotate a range of text. */
public interface StyleAnnotation {
}
