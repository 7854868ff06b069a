package unnamed;

/**
 * Puts a lazy layout's prefetch state (sq1) in the modifier tree as a traversable node, so that a
 * lazy layout nested in it finds the state of the one around it.
 */
public final class SubstitutionRule extends ModifierNodeElement {
    static final String TRAVERSE_KEY = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    public final sq1 prefetchState;

    public SubstitutionRule(sq1 prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        node.prefetchState = prefetchState;
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).prefetchState = prefetchState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SubstitutionRule && ((SubstitutionRule) other).prefetchState == prefetchState;
    }

    @Override
    public int hashCode() {
        return prefetchState.hashCode();
    }

    static final class Node extends ModifierNode implements xp3 {
        sq1 prefetchState;

        @Override
        public Object q() {
            return TRAVERSE_KEY;
        }
    }
}
