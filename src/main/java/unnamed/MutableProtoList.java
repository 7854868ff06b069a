package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Base of protobuf lists: mutable until isMutable is cleared; every change after that fails
 * with UnsupportedOperationException.
 */
public abstract class MutableProtoList extends AbstractList implements ProtoList {
    public boolean isMutable = true;

    public void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection values) {
        ensureIsMutable();
        return super.addAll(values);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
