package unnamed;

/** Placement block that places one placeable at (x, y). */
public final class le1 implements Function1 {
    public final nk2 placeable;
    public final int x;
    public final int y;

    public le1(nk2 placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object placer) {
        ((Placer) placer).place(placeable, x, y, 0.0f);
        return Unit.INSTANCE;
    }
}
