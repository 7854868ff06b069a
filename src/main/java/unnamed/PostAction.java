/*
 * Block element whose accept calls the visitor's overload for PostAction.
 */
package unnamed;

public final class PostAction extends BlockElement {
  @Override
  public final void accept(BlockVisitor visitor) {
    visitor.visit(this);
  }
}
