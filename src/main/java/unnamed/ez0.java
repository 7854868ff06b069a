package unnamed;

/** Holder of a modifier node (c) that ViewStateAdapter hands to the chain as it is. */
public final class ez0 {
    public final ModifierNode c;

    public ez0(ModifierNode c) {
        this.c = c;
    }
}
