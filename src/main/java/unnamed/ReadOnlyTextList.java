package unnamed;

import java.util.AbstractList;

/** A read-only view of a LazyTextList: reads go to list, changes fail. */
public final class ReadOnlyTextList extends AbstractList implements LazyTextList {
    public final LazyTextList list;

    public ReadOnlyTextList(LazyTextList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public LazyTextList unmodifiableView() {
        return this;
    }
}
