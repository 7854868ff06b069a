/*
 * Pins edge cases of the string, result, resource, search and range helpers: clamping, split
 * limits, rejecting out-of-range arguments, and which exception comes out when two fail. Each test
 * calls the helpers with literal inputs and shares no state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class StdlibHelpers2Test {
    @Test
    public void takeAndTakeLastClampToLengthAndRejectNegativeCounts() {
        // A count past the length returns the whole string instead of failing. Only negative
        // counts are rejected.
        assertEquals("abc", StringsKt.take(15, "abc"));
        assertEquals("bc", StringsKt.takeLast(2, "abc"));
        assertEquals("", we3.J(""));
        assertThrows(IllegalArgumentException.class, () -> StringsKt.take(-1, "abc"));
    }

    @Test
    public void splitKeepsEmptyPartsAndStopsAtLimit() {
        // The limit of 6 is above the four parts, so the empty part after the final comma is kept.
        assertEquals(Arrays.asList("a", "", "b", ""), StringsKt.split("a,,b,", new char[]{','}, 6));
        // With limit 2 the split stops at the first delimiter, so the second "{source}" stays
        // inside the last part.
        assertEquals(Arrays.asList("x", "y{source}z"), TextUtils.splitByStrings("x{source}y{source}z", new String[]{"{source}"}, 2, 2));
        // "\r\n" is one break, but "\n" followed by "\r" is two, which gives the empty third line.
        assertEquals(Arrays.asList("a", "b", "", "c"), StringsKt.lines("a\r\nb\n\rc"));
    }

    @Test
    public void indexOfDefaultsBitResetsStartIndex() {
        // With 4 the start index 3 is used, so the search finds the '/' at 4. With 6 the extra 2
        // bit replaces the start with its default, so the search finds the '/' at 2.
        assertEquals(4, StringsKt.indexOf("ab/c/d", '/', 3, 4));
        assertEquals(2, StringsKt.indexOf("ab/c/d", '/', 3, 6));
        // Searching backwards from 0 would find nothing, but the 2 bit replaces that start, so the
        // last '/' at 4 is found.
        assertEquals(4, StringsKt.lastIndexOf("ab/c/d", '/', 0, 6));
    }

    @Test
    public void trimEndDropsOnlyTrailingChars() {
        assertEquals("[::1", StringsKt.trimEnd("[::1]]", ']'));
        // Trimming without a char argument removes the no-break space as well as the ordinary
        // space before it.
        assertEquals(" a", StringsKt.trimEnd(" a \u00a0").toString());
    }

    @Test
    public void throwOnFailureRethrowsTheFailureItsOwnException() {
        IOException failure = new IOException("boom");
        // The failure's own exception is thrown unwrapped, so assertSame holds.
        Throwable thrown = assertThrows(Throwable.class, () -> ResultKt.throwOnFailure(new ResultFailure(failure)));
        assertSame(failure, thrown);
        ResultKt.throwOnFailure("value");
        assertNull(ResultKt.exceptionOrNull("value"));
    }

    @Test
    public void checkRadixAcceptsOnly2To36() {
        assertEquals(16, StringsKt.checkRadix(16));
        assertThrows(IllegalArgumentException.class, () -> StringsKt.checkRadix(37));
    }

    @Test
    public void closeFinallyKeepsCauseAndSuppressesCloseFailure() {
        IllegalStateException closeFailure = new IllegalStateException("close");
        AutoCloseable resource = () -> {
            throw closeFailure;
        };
        RuntimeException cause = new RuntimeException("body");
        ResourceUtils.closeFinally(resource, cause);
        assertSame(closeFailure, cause.getSuppressed()[0]);
        // With no cause to attach it to, the close failure itself propagates.
        assertSame(closeFailure, assertThrows(IllegalStateException.class, () -> ResourceUtils.closeFinally(resource, null)));
    }

    @Test
    public void binarySearchSearchesOnlyTheFirstSizeElements() {
        int[] keys = {1, 4, 9, 2};
        assertEquals(1, SearchUtils.binarySearch(keys, 3, 4));
        // Only {1, 4, 9} are searched. 10 is above all of them, so the result is insertion point
        // 3, inverted.
        assertEquals(~3, SearchUtils.binarySearch(keys, 3, 10));
        // 2 falls between 1 and 4, giving inverted insertion point 1. The 2 at index 3 lies past
        // the size and is never seen.
        assertEquals(~1, SearchUtils.binarySearch(keys, 3, 2));
    }

    @Test
    public void coerceInClampsAndRejectsAnEmptyRange() {
        assertEquals(2147483647L, RangesKt.coerceIn(5_000_000_000L, 0L, 2147483647L));
        // A minimum of 5 above a maximum of 4 is an empty range and is rejected.
        assertThrows(IllegalArgumentException.class, () -> RangesKt.coerceIn(1, 5, 4));
        assertEquals(IntRange.EMPTY, RangesKt.until(0, 0));
    }
}
