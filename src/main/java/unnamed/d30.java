package unnamed;

/** Builder of a generated message (request 5 of its default instance); kind tells the merged builders apart. */
public final class d30 extends f31 {
    public final int kind;

    public d30(h31 defaultInstance, int kind) {
        super(defaultInstance);
        this.kind = kind;
    }
}
