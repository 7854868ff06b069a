/*
 * Keeps its elements in one ArrayList: get turns a ByteString into its UTF-8 string on first read
 * and stores that string back, and set, add and remove first call ensureIsMutable.
 * unmodifiableView wraps a still-mutable list in a ReadOnlyTextList and returns the list itself
 * otherwise.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A string list that holds each element as a String or a ByteString; a ByteString is decoded
 * as UTF-8 when read, and the string is kept in its place.
 */
public final class LazyTextArrayList extends MutableProtoList implements LazyTextList {
    private final ArrayList list;

    public LazyTextArrayList(int capacity) {
        this(new ArrayList(capacity));
    }

    private LazyTextArrayList(ArrayList list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        Object value = list.get(index);
        if (value instanceof ByteString) {
            value = ((ByteString) value).toStringUtf8();
            // Each element is decoded at most once this way; the write-back leaves modCount
            // unchanged.
            list.set(index, value);
        }
        return value;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object value) {
        ensureIsMutable();
        return list.set(index, value);
    }

    @Override
    public void add(int index, Object value) {
        ensureIsMutable();
        list.add(index, value);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return list.remove(index);
    }

    @Override
    public LazyTextList unmodifiableView() {
        return isMutable ? new ReadOnlyTextList(this) : this;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The capacity is never below the current size, and ByteString elements are copied without
        // being decoded.
        ArrayList copy = new ArrayList(Math.max(capacity, list.size()));
        copy.addAll(list);
        return new LazyTextArrayList(copy);
    }
}
