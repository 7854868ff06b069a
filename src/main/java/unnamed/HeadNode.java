/*
 * ModifierNode subclass whose only own member prints it as <Head>.
 */
package unnamed;

public final class HeadNode extends ModifierNode {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
