package unnamed;

/** A catalog as its stored rows refer to it: a is its row id (catalog_id). */
public final class y10 {
    public final long a;

    public y10(long a) {
        this.a = a;
    }
}
