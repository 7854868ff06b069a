package unnamed;

/** An overscroll effect: i is the node that draws it, which a scrolling container attaches as its delegate. */
public class oa {
    public final ModifierNode i;

    public oa(ModifierNode node) {
        this.i = node;
    }
}
