package unnamed;

/**
 * A persistent set that keeps insertion order: map (j) takes each element to its ElementLinks,
 * which chain it from first (h) to last (i).
 */
public final class fk2 {
    public final Object h, i;
    public final HashTrieMap j;

    public fk2(Object first, Object last, HashTrieMap map) {
        this.h = first;
        this.i = last;
        this.j = map;
    }

    public boolean isEmpty() {
        return j.size == 0;
    }
}
