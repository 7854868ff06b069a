/*
 * Block node that accepts only another ru as its parent; any other parent, null included, goes to
 * ErrorLogger.fail and is not stored.
 */
package unnamed;

public abstract class ru extends Node {
    @Override
    public final void f(Node parent) {
        if (parent instanceof ru) {
            this.parent = parent;
        } else {
            ErrorLogger.fail("Parent of block must also be block (can not be inline)");
        }
    }
}
