package unnamed;

/** Block run on an AnnotatedStringBuilder, such as the content of a link or its click action. */
public interface TextCallback extends Function1 {
}
