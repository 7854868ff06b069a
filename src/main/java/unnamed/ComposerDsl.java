package unnamed;

import java.util.Collection;

/** Collection helpers of the activity and ranking code (merged here). */
public final class ComposerDsl {
    private ComposerDsl() {
    }

    /** The valid indices of collection: 0 up to its size, excluded. */
    public static IntRange getIndices(Collection collection) {
        return RangesKt.until(0, collection.size());
    }
}
