package unnamed;

/**
 * The block run with a node's bounds (left, top, right, bottom in the view) when its autofill is
 * requested: the manager asks the platform to autofill the node there.
 */
public final class w7 implements QuadInvoker {
    public final x7 manager;
    public final LayoutNode layoutNode;

    public w7(x7 manager, LayoutNode layoutNode) {
        this.manager = manager;
        this.layoutNode = layoutNode;
    }

    @Override
    public Object invoke(Object left, Object top, Object right, Object bottom) {
        manager.requestAutofill(layoutNode.id, (Integer) left, (Integer) top, (Integer) right, (Integer) bottom);
        return Unit.INSTANCE;
    }
}
