package unnamed;

import java.util.AbstractCollection;

/**
 * Base of read-only collections: subclasses give getSize and iterator. Its text lists the
 * elements and names the collection itself "(this Collection)" instead of recursing into it.
 */
public abstract class CollectionView extends AbstractCollection implements MappedMarker {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
