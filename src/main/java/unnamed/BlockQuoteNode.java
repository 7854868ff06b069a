package unnamed;

/** A markdown block quote; its children are the quoted blocks. */
public class BlockQuoteNode extends Node {
}
