package unnamed;

/** A markdown link; its children are the link text. */
public class LinkNode extends Node {
    public String destination;
    public String title;
}
