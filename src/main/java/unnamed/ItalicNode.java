package unnamed;

/** Strongly emphasized inline markdown (double delimiters); its children are the text. */
public class ItalicNode extends Node {
}
