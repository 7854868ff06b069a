package unnamed;

/**
 * The element of ComposeUtils2.applyLambdaModifier: its node holds a block of one argument. No
 * caller shows what the block is handed, so nothing runs it yet. Equal for the same block.
 */
public final class gc0 extends ModifierNodeElement {
    public final Function1 block;

    public gc0(Function1 block) {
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
        return other instanceof gc0 && ((gc0) other).block == block;
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    static final class Node extends ModifierNode {
        Function1 block;
    }
}
