/*
 * Builds a bit set of a modifier node's kinds by testing which node interfaces it implements. Each
 * kind is its own power of two, so kinds combine by OR and one is tested by masking its bit.
 */
package unnamed;

/** Kind bits of a modifier node, from the node interfaces it implements. */
public final class NodeKinds {
    public static final int ANY = 1;
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int PARENT_DATA = 64;
    public static final int FOCUS_TARGET = 0x400;
    public static final int TRAVERSABLE = 0x40000;

    private NodeKinds() {
    }

    /**
     * Every node gets ANY. For example, a node that is both a LayoutModifierNode and a
     * DrawModifierNode gives 1 | 2 | 4 = 7.
     */
    public static int of(Object node) {
        int kinds = ANY;
        if (node instanceof LayoutModifierNode) {
            kinds |= LAYOUT;
        }
        if (node instanceof DrawModifierNode) {
            kinds |= DRAW;
        }
        if (node instanceof ParentDataNode) {
            kinds |= PARENT_DATA;
        }
        if (node instanceof FocusNode) {
            kinds |= FOCUS_TARGET;
        }
        if (node instanceof xp3) {
            kinds |= TRAVERSABLE;
        }
        return kinds;
    }
}
