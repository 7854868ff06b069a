package unnamed;

/** ScoreComparator under the name of its kind-6 call site (activities newest first). */
public final class OrderComparator extends ScoreComparator {
    public OrderComparator(int kind) {
        super(kind);
    }

    /**
     * The order focus search visits focus nodes in (FocusableChildrenComparator): their layout
     * nodes in tree order (a parent before its children, children in order), then their place in
     * the node's modifier chain, outer first; nodes that aren't laid out come last.
     */
    public static final java.util.Comparator FOCUS_ORDER = (a, b) -> compareFocus((ModifierNode) a, (ModifierNode) b);

    static int compareFocus(ModifierNode a, ModifierNode b) {
        LayoutNode nodeA = a.o != null ? a.o.layoutNode : null;
        LayoutNode nodeB = b.o != null ? b.o.layoutNode : null;
        if (nodeA == null || nodeB == null) {
            return nodeA == nodeB ? 0 : nodeA == null ? 1 : -1;
        }
        if (nodeA == nodeB) {
            return Integer.compare(chainIndex(a), chainIndex(b));
        }
        java.util.List<LayoutNode> pathA = pathOf(nodeA);
        java.util.List<LayoutNode> pathB = pathOf(nodeB);
        if (pathA.get(0) != pathB.get(0)) {
            return 0;
        }
        int depth = Math.min(pathA.size(), pathB.size());
        for (int i = 1; i < depth; i++) {
            if (pathA.get(i) != pathB.get(i)) {
                java.util.List<LayoutNode> siblings = pathA.get(i - 1).children;
                return Integer.compare(siblings.indexOf(pathA.get(i)), siblings.indexOf(pathB.get(i)));
            }
        }
        return Integer.compare(pathA.size(), pathB.size());
    }

    private static java.util.List<LayoutNode> pathOf(LayoutNode node) {
        java.util.ArrayList<LayoutNode> path = new java.util.ArrayList<>();
        for (LayoutNode n = node; n != null; n = n.parent) {
            path.add(0, n);
        }
        return path;
    }

    private static int chainIndex(ModifierNode node) {
        int index = 0;
        for (ModifierNode n = node.parent; n != null; n = n.parent) {
            index++;
        }
        return index;
    }
}
