package unnamed;

/** onGloballyPositioned of a popup's anchor (kind 0): the popup follows the anchor's coordinates. */
public final class lc implements Function1 {
    public final dm2 layout;
    public final int kind;

    public lc(dm2 layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        layout.updateParentLayoutCoordinates((dn1) coordinates);
        return Unit.INSTANCE;
    }
}
