package unnamed;

/** Small lambda of several kinds; kind picks what it does. */
public final class fl0 {
    public final int kind;

    public fl0(int kind) {
        this.kind = kind;
    }
}
