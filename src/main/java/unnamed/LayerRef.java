package unnamed;

/**
 * The modifier node whose layout bounds a ChainedNode reports to its sink: its coordinator and
 * layout node give the bounds in the root.
 */
public abstract class LayerRef extends ModifierNode {
}
