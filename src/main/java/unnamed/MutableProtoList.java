package unnamed;

import java.util.AbstractList;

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
}
