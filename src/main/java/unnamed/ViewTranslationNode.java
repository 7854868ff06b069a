package unnamed;

/** A node on screen that view translation can reach, by its semantics id. */
public final class ViewTranslationNode {
    public final LayoutNode node;

    public ViewTranslationNode(LayoutNode node) {
        this.node = node;
    }
}
