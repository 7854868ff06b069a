package unnamed;

/** The header section of a markdown table; its children are the header rows (ChildGroup). */
public class OrderedList extends Node {
}
