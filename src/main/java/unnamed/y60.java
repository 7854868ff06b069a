package unnamed;

import java.util.Collection;
import java.util.List;

/** Collection helpers under their R8 name. */
public final class y60 {
    private y60() {
    }

    /** The elements of the list followed by the others (CollectionsKt.plus). */
    public static List a(Collection collection, Iterable elements) {
        return ListUtils.plus(collection, elements);
    }
}
