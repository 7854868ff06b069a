/*
 * Exposes the inherited holder as its message and clones itself through the inherited duplicate
 * method, and the constructor passes its h31 to the base class.
 */
package unnamed;

public final class CloneableNode extends DelegateBase implements MessageProvider {
    @Override
    public final h31 getMessage() {
        return holder;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableNode(h31 modifier) {
        super(modifier);
    }
}
