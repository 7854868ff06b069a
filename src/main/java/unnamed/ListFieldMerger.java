/*
 * Handles list-typed fields of a message, reached by a raw memory offset through UnsafeUtil. It
 * can freeze a list, merge another message's list into it, or hand out a writable list before
 * mutation. A list flagged immutable is never changed in place. Instead, a mutable copy is made
 * and written back into the field.
 */
package unnamed;

import java.util.List;

public final class ListFieldMerger extends ListFieldAccess {
    @Override
    public final void makeImmutableList(long offset, Object message) {
        ((MutableProtoList) ((ProtoList) UnsafeUtil.unsafe.getObject(offset, message))).isMutable = false;
    }

    @Override
    public final void mergeList(long offset, Object message, Object otherMessage) {
        ProtoList merged;
        UnsafeHandle unsafeHandle = UnsafeUtil.unsafe;
        ProtoList target = (ProtoList) unsafeHandle.getObject(offset, message);
        ProtoList source = (ProtoList) unsafeHandle.getObject(offset, otherMessage);
        int size = target.size();
        int otherSize = source.size();
        // A copy or append is needed only when both lists have elements. For example, an immutable
        // target of 3 and a source of 2 is copied with capacity 5, and then the 2 are appended.
        if (size > 0 && otherSize > 0) {
            if (!((MutableProtoList) target).isMutable) {
                target = target.mutableCopyWithCapacity(otherSize + size);
            }
            target.addAll(source);
        }
        // When the target is empty, the source list object itself is stored, so both messages then
        // hold the same list.
        if (size > 0) {
            merged = target;
        } else {
            merged = source;
        }
        UnsafeUtil.putObject(offset, message, merged);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        ProtoList protoList = (ProtoList) UnsafeUtil.unsafe.getObject(offset, message);
        if (!((MutableProtoList) protoList).isMutable) {
            int size = protoList.size();
            // The copy's capacity is 10 for an empty list, and otherwise double the size: 4
            // elements give capacity 8.
            ProtoList copy = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            // The copy is stored back into the field so that later calls get this same list.
            UnsafeUtil.putObject(offset, message, copy);
            return copy;
        }
        return protoList;
    }
}
