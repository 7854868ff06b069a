package unnamed;

/** A modifier node that reads composition locals at its place in the tree (CompositionLocalConsumerModifierNode). */
public interface ComposableNode {
}
