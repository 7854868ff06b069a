package unnamed;

import java.util.Set;

/**
 * Base of read-only sets: equal to any set with the same elements, and hashed as the sum of the
 * element hashes.
 */
public abstract class AbstractViewSet extends CollectionView implements Set {
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return set.size() == size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
