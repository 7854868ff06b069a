package unnamed;

/** Emphasized inline markdown (single delimiters); its children are the emphasized text. */
public class BoldNode extends Node {
}
