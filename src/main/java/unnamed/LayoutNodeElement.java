/*
 * Modifier element carrying a block that maps a source to paddings. create builds a NodeWrapper
 * holding the block. update swaps the block on an existing node and, when the node has a source,
 * recomputes the paddings and invalidates the node only if they differ. Equality and hashing use
 * the block alone.
 */
package unnamed;

final class LayoutNodeElement extends ModifierNodeElement {
  public final Function1 block;

  public LayoutNodeElement(Function1 block) {
    this.block = block;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof LayoutNodeElement) {
        Function1 otherInsets = (Function1) ((LayoutNodeElement) other).block;
        // This is a reference comparison, so two distinct lambdas with identical behaviour count
        // as different.
        return this.block == otherInsets;
      } else {
        return false;
      }
    } else
      return true;
  }

  @Override
  public final ModifierNode create() {
    NodeWrapper node = new NodeWrapper(Coroutines.NODE_BLOCK);
    node.block = this.block;
    return node;
  }

  @Override
  public final void update(ModifierNode symbol) {
    NodeWrapper node = (NodeWrapper) symbol;

    Function1 currentInsets = (Function1) node.block;
    Function1 newInsets = this.block;

    if (currentInsets != newInsets) {
      node.block = newInsets;
      Object alignment = node.source;

      if (alignment != null) {
        Paddings newPadding =
            (Paddings) newInsets.invoke((SemanticsSource) alignment);
        // Equal paddings skip invalidate, so a new block that yields the same paddings causes no
        // invalidation.
        if (!ObjectUtils.equalsNullSafe(newPadding, node.paddings)) {
          node.paddings = newPadding;
          node.invalidate();
        }
      }
    }
  }

  @Override
  public final int hashCode() {
    return this.block.hashCode();
  }
}
