package unnamed;

import java.util.List;

/** A list of a repeated message field, which can be frozen and copied with room to grow. */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);

    default ProtoList copyWithCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
