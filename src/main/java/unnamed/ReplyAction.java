/*
 * Block element whose accept calls the visitor's overload for ReplyAction.
 */
package unnamed;

public final class ReplyAction extends BlockElement {
  @Override
  public final void accept(BlockVisitor visitor) {
    visitor.visit(this);
  }
}
