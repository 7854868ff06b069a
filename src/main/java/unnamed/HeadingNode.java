package unnamed;

/** A markdown heading of level 1 to 6; its children are the heading text. */
public class HeadingNode extends Node {
    public int level;
}
