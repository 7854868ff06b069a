package unnamed;

/** A group of a slot table and, when it is one of the group's slots, that slot's index (else null). */
public final class wb2 {
    public final int a;
    public final Integer b;

    public wb2(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
