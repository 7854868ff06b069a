/*
 * Builds a fresh map on each call, from semantics id to translation node, by walking the layout
 * tree depth first from root. Nodes without collapsed semantics are left out, but their children
 * are still walked.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The nodes of one compose view that carry semantics, which translation responses address by id. */
public final class TranslationSet {
    public final LayoutNode root;

    public TranslationSet(LayoutNode root) {
        this.root = root;
    }

    public Map<Integer, ViewTranslationNode> currentNodes() {
        HashMap<Integer, ViewTranslationNode> nodes = new HashMap<>();
        collect(root, nodes);
        return nodes;
    }

    private static void collect(LayoutNode node, Map<Integer, ViewTranslationNode> nodes) {
        if (node.collapsedSemantics() != null) {
            // A repeated id overwrites the earlier entry.
            nodes.put(node.getSemanticsId(), new ViewTranslationNode(node));
        }
        for (LayoutNode child : node.children) {
            collect(child, nodes);
        }
    }
}
