package unnamed;

/** A markdown bullet list; its children are ListItem nodes. */
public class UnorderedList extends Node {
}
