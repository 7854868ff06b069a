package unnamed;

/**
 * Adds nothing to zj2. It only passes node and cursors to the superclass.
 */
public final class ck2 extends zj2 {
    public ck2(vj2 node, cq3[] cursors) {
        super(node, cursors);
    }
}
