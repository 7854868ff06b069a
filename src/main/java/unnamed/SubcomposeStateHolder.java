package unnamed;

/**
 * State of a SubcomposeLayout: its slot reuse policy (a) and, once the layout's node is set, the
 * subcompositions of that node (b, a()).
 */
public final class SubcomposeStateHolder {
    public final vf3 a;
    public fo1 b;

    public SubcomposeStateHolder(vf3 policy) {
        this.a = policy;
    }

    public fo1 a() {
        if (b == null) {
            throw new IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return b;
    }
}
