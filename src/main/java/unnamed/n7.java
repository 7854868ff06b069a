package unnamed;

/** What a drag moves (kind a): 0 an anchored draggable state (p7), else a draggable state (sg0), held in b. */
public final class n7 {
    public final int a;
    public final Object b;

    public n7(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }
}
