package unnamed;

/**
 * State of a SubcomposeLayout: its slot reuse policy (a) and, once the layout's node is set, the
 * subcompositions of that node (b, a()); the node updaters that set the state, the composition
 * context and the measure block on the layout's node.
 */
public final class SubcomposeStateHolder {
    public final vf3 a;
    public fo1 b;
    public final Function2 stateUpdater = new StateHolderLambda(this, 2);
    public final Function2 densityUpdater = new StateHolderLambda(this, 0);
    public final Function2 contentUpdater = new StateHolderLambda(this, 1);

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
