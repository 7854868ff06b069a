package unnamed;

import java.util.Comparator;

/**
 * The sort comparators that capture nothing, one class chosen by kind (KeySelector, PairComparator,
 * ComparatorFactory, OrderComparator... are its other names): kind 3 puts the higher score first
 * (CompositeComparator kind 3 then breaks ties on the key, as CandidateRanker ranks), kind 4 orders
 * (rank, item) pairs by rank, lowest first, kind 6 orders activities newest first, kind 13 orders
 * usage records oldest first, kind 19 tells settings with another update schedule apart, kind 22
 * releases newest first, kind 28 relay events newest first (ties by id).
 */
public class ScoreComparator implements Comparator {
    public final int kind;

    public ScoreComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 3:
                return Integer.compare(((ScoredItem) b).score, ((ScoredItem) a).score);
            case 4:
                return CompareUtils.compareNullable((Comparable) ((Pair) a).first, (Comparable) ((Pair) b).first);
            case 6:
                return Long.compare(((ActivityInfo) b).createdAt, ((ActivityInfo) a).createdAt);
            case 13:
                return Long.compare(((UsageRecord) a).timestamp, ((UsageRecord) b).timestamp);
            case 19: {
                // The update schedule's settings (what AppWorkScheduler kind 4 reads): 0 when they are the same.
                SignerUiState x = (SignerUiState) a, y = (SignerUiState) b;
                return x.updateInterval == y.updateInterval && x.anyNetwork == y.anyNetwork ? 0 : 1;
            }
            case 22:
                return Long.compare(((ReleaseItem) b).createdAt, ((ReleaseItem) a).createdAt);
            case 28:
                int byTime = Long.compare(((Entry) b).createdAt, ((Entry) a).createdAt);
                return byTime != 0 ? byTime : ((Entry) a).id.compareTo(((Entry) b).id);
            default:
                throw new IllegalStateException("ScoreComparator kind " + kind + " compares nothing in any file (kind 2 is RepoUrls.SECOND_POOL's, which nothing sorts with)");
        }
    }
}
