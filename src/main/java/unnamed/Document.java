package unnamed;

/** The root node of a parsed markdown document. */
public class Document extends Node {
}
