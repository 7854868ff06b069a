package unnamed;

/** Holder of a modifier node that a KeyWrapper element puts in the chain as it is. */
public final class KeyDelegate {
    public final ModifierNode node;

    public KeyDelegate(ModifierNode node) {
        this.node = node;
    }
}
