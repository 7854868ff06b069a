package unnamed;

/** Kind 7: the label of a text context menu item, as the menu's composable label reads it. */
public final class mb implements Function2 {
    public final int kind;
    public final Object captured;

    public mb(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 7) {
            throw new IllegalStateException("mb kind " + kind);
        }
        return ((TextContextMenuItem) captured).label;
    }
}
