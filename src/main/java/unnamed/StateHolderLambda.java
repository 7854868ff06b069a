/*
 * Three callbacks over a SubcomposeStateHolder, chosen by kind. Kind 0 stores the second argument
 * as i on the holder's a() object. Kind 1 gives the LayoutNode in the first argument a co1 built
 * from that object, the Function2 in the second argument and the object's key w. Any other kind
 * ties the holder to the node's fo1, creating it on first use, and applies the holder's vf3 to it.
 */
package unnamed;

public final class StateHolderLambda extends Lambda implements Function2 {

    public final int kind;
    public final SubcomposeStateHolder holder;

    public StateHolderLambda(SubcomposeStateHolder holder, int kind) {
        super(2);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.a;
        SubcomposeStateHolder stateHolder = this.holder;

        switch (kind) {
            case 0: {
                w21 context = (w21) p2;
                stateHolder.a().i = context;
                return unit;
            }
            case 1: {
                LayoutNode root = (LayoutNode) p1;
                Function2 block = (Function2) p2;
                fo1 delegate = stateHolder.a();
                String key = delegate.w;
                root.c0(new co1(delegate, block, key));
                return unit;
            }
            default: {
                LayoutNode root = (LayoutNode) p1;
                vf3 state = stateHolder.a;
                fo1 existing = root.N;
                // The fo1 is created once per node and kept in root.N, so later calls for the same
                // node reuse it.
                if (existing == null) {
                    existing = new fo1(root, state);
                    root.N = existing;
                }
                // The holder's b is pointed at the node's fo1 before h() and the state comparison
                // run.
                stateHolder.b = existing;
                stateHolder.a().h();

                fo1 delegate = stateHolder.a();
                // Only a different vf3 leads to i(false) and LayoutNode.V; assigning the same
                // state again does nothing more.
                if (delegate.j != state) {
                    delegate.j = state;
                    delegate.i(false);
                    LayoutNode.V(delegate.h, false, 7);
                }

                return unit;
            }
        }
    }
}
