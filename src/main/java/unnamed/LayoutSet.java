package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * Layout nodes waiting to be measured or placed, kept shallowest first (DepthSortedSet), so that a
 * parent is handled before its children. Nodes of equal depth are ordered by identity hash.
 */
public final class LayoutSet {
    private static final Comparator<LayoutNode> BY_DEPTH = Comparator
            .comparingInt(LayoutSet::depth)
            .thenComparingInt(System::identityHashCode);
    private final TreeSet<LayoutNode> nodes = new TreeSet<>(BY_DEPTH);

    static int depth(LayoutNode node) {
        int depth = 0;
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }

    public boolean add(LayoutNode node) {
        return nodes.add(node);
    }

    public boolean remove(LayoutNode node) {
        return nodes.remove(node);
    }

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }
}
