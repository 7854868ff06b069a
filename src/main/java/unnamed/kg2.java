package unnamed;

/**
 * The element of ComposeUtils2.applyJgModifier: its node holds a jg2 block. No caller shows what
 * the node does with it. Equal for the same block.
 */
public final class kg2 extends ModifierNodeElement {
    public final jg2 block;

    public kg2(jg2 block) {
        this.block = block;
    }

    @Override
    public ModifierNode f() {
        Node node = new Node();
        node.block = block;
        return node;
    }

    @Override
    public void h(ModifierNode node) {
        ((Node) node).block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kg2 && ((kg2) other).block == block;
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    static final class Node extends ModifierNode {
        jg2 block;
    }
}
