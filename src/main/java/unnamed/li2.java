package unnamed;

/**
 * Traversable node of one traverse key that a traversal marks (w) and hands a semantics receiver
 * to (v, the node's callback with that receiver).
 */
public final class li2 extends ModifierNode implements xp3 {
    static final Object TRAVERSE_KEY = new Object();

    public Function1 v;
    public boolean w;

    public li2(Function1 v) {
        this.v = v;
    }

    @Override
    public Object q() {
        return TRAVERSE_KEY;
    }
}
