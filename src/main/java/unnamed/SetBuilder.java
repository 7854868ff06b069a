package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The set behind buildSet: the keys of a NoteMap, so it keeps insertion order and becomes
 * read-only once built. Building an empty builder gives the shared EMPTY set instead.
 */
public final class SetBuilder extends AbstractSet implements Serializable, MappedMarker {
    public static final SetBuilder EMPTY = new SetBuilder(NoteMap.EMPTY);

    public final NoteMap backing;

    public SetBuilder() {
        this(new NoteMap());
    }

    private SetBuilder(NoteMap backing) {
        this.backing = backing;
    }

    public SetBuilder build() {
        this.backing.build();
        return size() > 0 ? this : EMPTY;
    }

    @Override
    public int size() {
        return this.backing.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public boolean add(Object element) {
        this.backing.checkMutable();
        if (this.backing.containsKey(element)) {
            return false;
        }
        this.backing.put(element, Boolean.TRUE);
        return true;
    }

    @Override
    public boolean remove(Object element) {
        this.backing.checkMutable();
        if (!this.backing.containsKey(element)) {
            return false;
        }
        this.backing.remove(element);
        return true;
    }

    @Override
    public Iterator iterator() {
        return this.backing.keySet().iterator();
    }
}
