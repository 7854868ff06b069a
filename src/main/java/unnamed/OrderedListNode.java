package unnamed;

/** A markdown numbered list; start is the first item's number, or null for 1. Its children are ListItem nodes. */
public class OrderedListNode extends Node {
    public Integer start;
}
