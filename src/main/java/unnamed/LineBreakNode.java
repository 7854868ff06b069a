package unnamed;

/** A hard line break inside a markdown paragraph. */
public class LineBreakNode extends Node {
}
