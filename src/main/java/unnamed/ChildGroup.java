package unnamed;

/** A row of a markdown table; its children are the row's cells (TypeItem). */
public class ChildGroup extends Node {
}
