/*
 * Checks two comparators that sort plain object lists: candidates by descending score, and pairs
 * by ascending rank with a null rank placed first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The sort comparators that capture nothing (ScoreComparator and its other names). */
public class ScoreComparatorTest {
    @Test
    public void candidateOrderPutsHigherScoresFirstAndKeepsTiesInPlace() {
        Candidate low = new Candidate(new byte[] {1}, "b", 10);
        Candidate high = new Candidate(new byte[] {2}, "c", 30);
        Candidate tieA = new Candidate(new byte[] {3}, "z", 20);
        Candidate tieB = new Candidate(new byte[] {4}, "a", 20);
        List<Object> ranked = new ArrayList<>(Arrays.asList(low, tieA, high, tieB));
        // List.sort is stable, so tieA stays ahead of tieB even though "a" sorts before "z": equal
        // scores keep their list order and the names do not break the tie here.
        ranked.sort(new KeySelector(3));
        assertEquals(Arrays.asList(high, tieA, tieB, low), ranked);
    }

    @Test
    public void rankPairsSortLowestRankFirstWithNullRankBeforeAll() {
        Pair second = new Pair(2, "b");
        Pair first = new Pair(1, "a");
        Pair unranked = new Pair(null, "n");
        List<Object> pairs = new ArrayList<>(Arrays.asList(second, first, unranked));
        pairs.sort(new PairComparator(4));
        assertEquals(Arrays.asList(unranked, first, second), pairs);
    }
}
