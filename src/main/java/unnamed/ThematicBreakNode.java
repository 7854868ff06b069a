package unnamed;

/** A markdown thematic break (a horizontal rule). */
public class ThematicBreakNode extends Node {
}
