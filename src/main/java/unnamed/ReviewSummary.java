/*
 * Bundles an app's review counts and paging state into one immutable value that compares and
 * hashes by all eight fields, so a holder of this state can tell when anything about the reviews
 * changed.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Counts and paging of an app's reviews: how many, their total size, whether more are loading, the next page cursor, facets, distinct reviews, the oldest label and the review stubs. */
public final class ReviewSummary {
    public final int reviewCount;
    /**
     * Kept as a long, unlike the int counts, so a large total does not overflow an int.
     */
    public final long totalSize;
    public final boolean incomplete;
    public final String nextCursor;
    public final List facets;
    public final int uniqueCount;
    public final LabelInfo oldest;
    public final Map stubs;

    public ReviewSummary(int reviewCount, long totalSize, boolean incomplete, String nextCursor, List facets, int uniqueCount, LabelInfo oldest, Map stubs) {
        this.reviewCount = reviewCount;
        this.totalSize = totalSize;
        this.incomplete = incomplete;
        this.nextCursor = nextCursor;
        this.facets = facets;
        this.uniqueCount = uniqueCount;
        this.oldest = oldest;
        this.stubs = stubs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewSummary)) {
            return false;
        }
        ReviewSummary o = (ReviewSummary) other;
        // Primitive fields compare with ==, object fields with Objects.equals, which treats two
        // nulls as equal; the int, long and boolean checks come first and stop the chain at the
        // first mismatch.
        return reviewCount == o.reviewCount
                && totalSize == o.totalSize
                && incomplete == o.incomplete
                && Objects.equals(nextCursor, o.nextCursor)
                && Objects.equals(facets, o.facets)
                && uniqueCount == o.uniqueCount
                && Objects.equals(oldest, o.oldest)
                && Objects.equals(stubs, o.stubs);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes reviewCount, totalSize, incomplete and uniqueCount, so equal
        // summaries always hash alike.
        return Objects.hash(reviewCount, totalSize, incomplete, nextCursor, facets, uniqueCount, oldest, stubs);
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order.
        return "ReviewSummary(reviewCount=" + reviewCount + ", totalSize=" + totalSize + ", incomplete=" + incomplete + ", nextCursor=" + nextCursor + ", facets=" + facets + ", uniqueCount=" + uniqueCount + ", oldest=" + oldest + ", stubs=" + stubs + ")";
    }
}
