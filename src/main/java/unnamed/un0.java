package unnamed;

/** A velocity packed in one long (x in the high half, y in the low), as a drag's end reports it. */
public final class un0 {
    public final long a;

    public un0(long a) {
        this.a = a;
    }
}
