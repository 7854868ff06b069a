package unnamed;

/** Placement block that places one placeable at the origin (kind 2, the only one callers build). */
public final class m8 implements Function1 {
    public final nk2 placeable;
    public final int kind;

    public m8(nk2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placer) {
        ((Placer) placer).place(placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
