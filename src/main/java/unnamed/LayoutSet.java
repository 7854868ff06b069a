package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Layout nodes waiting to be measured or placed (DepthSortedSet); its users ask only whether a node is in it. */
public final class LayoutSet {
    private final Set<LayoutNode> nodes = new HashSet<>();

    public boolean contains(LayoutNode node) {
        return nodes.contains(node);
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    /** Queues node; false when it was already queued. */
    public boolean add(LayoutNode node) {
        return nodes.add(node);
    }
}
