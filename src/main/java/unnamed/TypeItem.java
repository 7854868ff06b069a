package unnamed;

/** A cell of a markdown table; kind is its alignment (0 when none). */
public class TypeItem extends Node {
    public int kind;
}
