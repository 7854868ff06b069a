package unnamed;

/** Hands the items of its queries to owner (MultiTask kind 8). */
public final class Host {
    public final m9 owner;

    public Host(m9 owner) {
        this.owner = owner;
    }
}
