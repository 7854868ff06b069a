/*
 * A copy-on-write set of long ids: set and clear build a new IdSet from a copied TreeSet and leave
 * this one, including EMPTY, unchanged.
 */
package unnamed;

import java.util.TreeSet;

/** An immutable set of snapshot ids. */
public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new TreeSet<>());
    final TreeSet<Long> ids;

    IdSet(TreeSet<Long> ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return ids.contains(id);
    }

    /**
     * A copy is made even when id is already present.
     */
    public IdSet set(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.add(id);
        return new IdSet(copy);
    }

    public IdSet clear(long id) {
        TreeSet<Long> copy = new TreeSet<>(ids);
        copy.remove(id);
        return new IdSet(copy);
    }
}
