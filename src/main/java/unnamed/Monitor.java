package unnamed;

/** An object used only as a lock; kind tells the users apart. */
public final class Monitor {
    public final int kind;

    public Monitor(int kind) {
        this.kind = kind;
    }
}
