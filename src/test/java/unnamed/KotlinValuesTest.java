/*
 * Tests small value helpers: Pair equality with null elements, LazyValue remembering a null
 * result, RegexPattern and TokenMatch iteration and group reporting, and the duration text and
 * values that sp0 is expected to give.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KotlinValuesTest {
    @Test
    public void pairComparesNullElementsByValue() {
        assertEquals(new Pair(null, "b"), new Pair(null, "b"));
        assertFalse(new Pair(null, "b").equals(new Pair("a", "b")));
    }

    @Test
    public void lazyValueRunsInitializerOnceEvenForNull() {
        // A one-element array so the lambda can count its runs.
        int[] runs = {0};
        LazyValue lazy = new LazyValue(() -> {
            runs[0]++;
            return null;
        });
        assertNull(lazy.getValue());
        assertNull(lazy.getValue());
        // The second read returns the remembered null without running the initializer again.
        assertEquals(1, runs[0]);
    }

    @Test
    public void matchesWalkOnPastEmptyMatchesAndReportMissingGroups() {
        // On "ab" the pattern matches "a" at 0 and "b" at 1, then the optional (b)? matches empty
        // at the end. next has to step past that empty match, so iteration stops after three
        // matches.
        TokenMatch match = RegexPattern.find(new RegexPattern("(a)|(b)?"), "ab");
        StringBuilder seen = new StringBuilder();
        for (; match != null; match = match.next()) {
            seen.append('[').append(match.groupValues().get(0)).append(']');
        }
        assertEquals("[a][b][]", seen.toString());
        TokenMatch b = RegexPattern.find(new RegexPattern("(a)|(b)"), "b");
        // Group 1 took no part in matching "b": groups holds null for it while groupValues gives
        // an empty string.
        assertNull(b.groups.get(1));
        assertEquals("", b.groupValues().get(1));
        assertEquals("b", b.groups.group(2).value);
    }

    @Test
    public void matchAtOnlyMatchesAtTheIndex() {
        RegexPattern word = new RegexPattern("[a-z]+");
        // Index 0 is a space and matchAt does not search further, so it gives null; at index 2 the
        // match is "b", not "ab".
        assertNull(word.matchAt(0, " ab"));
        assertEquals("b", word.matchAt(2, " ab").groupValues().get(0));
    }

    @Test
    public void durationsPrintFromFirstToLastNonZeroPart() {
        // With this value as one second, 3 * second / 2 is 3_000_000_000 and is expected to print
        // as "1.5s".
        long second = 1_000_000_000L << 1;
        assertEquals("30s", sp0.k(30 * second));
        assertEquals("1.5s", sp0.k(3 * second / 2));
        assertEquals("200ms", sp0.k(200_000_000L << 1));
        // The expected "1d 0h 0m 5s" keeps the zero hours and minutes that lie between the first
        // and last non-zero parts.
        assertEquals("1d 0h 0m 5s", sp0.k(((86_405_000L) << 1) + 1));
        // Minus 5400 seconds prints as the 1h 30m magnitude wrapped in "-(...)".
        assertEquals("-(1h 30m)", sp0.k(-5400 * second));
        assertEquals(86_405_000L, sp0.e(((86_405_000L) << 1) + 1));
        // The same 1.5 s comes back from sp0.e as 1500, while the value two lines up gives
        // 86_405_000.
        assertEquals(1500L, sp0.e(3 * second / 2));
    }
}
