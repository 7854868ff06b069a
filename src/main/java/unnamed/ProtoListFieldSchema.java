/*
 * Reads and replaces repeated-field lists stored inside message objects at raw field offsets
 * through UnsafeUtil. mutableListAt and mergeList rely on mutableListAtWithCapacity, which swaps
 * empty, unmodifiable or frozen lists for growable ones and writes them back. makeImmutableList
 * freezes a field either by wrapping its list or by clearing a ProtoList's mutable flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListFieldSchema extends ListFieldAccess {
    /**
     * Runtime class of the JDK's unmodifiable list wrapper, used to recognise lists that must be
     * copied before anything is added.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    public static List mutableListAtWithCapacity(long offset, Object message, int capacity) {
        List list = (List) UnsafeUtil.unsafe.getObject(offset, message);
        // An empty list is replaced rather than copied, with room for capacity elements, and the
        // replacement is stored into the message before it is returned.
        if (list.isEmpty()) {
            List newList;
            if (list instanceof LazyTextList) {
                newList = new LazyTextArrayList(capacity);
            } else if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
                newList = ((ProtoList) list).copyWithCapacity(capacity);
            } else {
                newList = new ArrayList<>(capacity);
            }
            UnsafeUtil.putObject(offset, message, newList);
            return newList;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Copies get size plus capacity slots: 3 existing items and a capacity of 10 give room
            // for 13.
            ArrayList arrayList = new ArrayList<>(list.size() + capacity);
            arrayList.addAll(list);
            UnsafeUtil.putObject(offset, message, arrayList);
            return arrayList;
        }
        if (list instanceof ReadOnlyTextList) {
            ReadOnlyTextList readOnlyList = (ReadOnlyTextList) list;
            LazyTextArrayList lazyList = new LazyTextArrayList(readOnlyList.list.size() + capacity);
            lazyList.addAll(readOnlyList);
            UnsafeUtil.putObject(offset, message, lazyList);
            return lazyList;
        }
        if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
            ProtoList resizableList = (ProtoList) list;
            // A ProtoList still flagged mutable is returned as is; a frozen one is copied and the
            // copy is stored.
            if (!((MutableProtoList) resizableList).isMutable) {
                ProtoList copy = resizableList.copyWithCapacity(list.size() + capacity);
                UnsafeUtil.putObject(offset, message, copy);
                return copy;
            }
        }
        return list;
    }

    @Override
    public final void makeImmutableList(long offset, Object message) {
        List list = (List) UnsafeUtil.unsafe.getObject(offset, message);
        // Already-unmodifiable wrappers leave the field as it is, and ProtoLists are frozen in
        // place without a store; other lists are wrapped or viewed and stored back.
        if (!(list instanceof LazyTextList)) {
            if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
                    MutableProtoList baseList = (MutableProtoList) ((ProtoList) list);
                    if (baseList.isMutable) {
                        baseList.isMutable = false;
                        return;
                    }
                    return;
                }
                list = Collections.unmodifiableList(list);
            } else {
                return;
            }
        } else {
            list = ((LazyTextList) list).unmodifiableView();
        }
        UnsafeUtil.putObject(offset, message, list);
    }

    @Override
    public final void mergeList(long offset, Object message, Object other) {
        List list = (List) UnsafeUtil.unsafe.getObject(offset, other);
        // Example: if this message's list is empty and the other message holds 3 items, size is 0,
        // so the other message's list object itself is stored here. If this message holds 2 items,
        // the 3 are appended, giving 5.
        List mutableList = mutableListAtWithCapacity(offset, message, list.size());
        int size = mutableList.size();
        int otherSize = list.size();
        if (size > 0 && otherSize > 0) {
            mutableList.addAll(list);
        }
        if (size > 0) {
            list = mutableList;
        }
        UnsafeUtil.putObject(offset, message, list);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        return mutableListAtWithCapacity(offset, message, 10);
    }
}
