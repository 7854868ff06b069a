/*
 * Runs DelayedFlagCoroutine instances inside a blocking coroutine with a time limit and checks the
 * value each leaves in a MutableState. The helper wraps the coroutine's invoke in
 * withTimeoutOrNull, so a flag that waits longer than the limit is cancelled instead of blocking
 * the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import org.junit.Test;

/** The delayed flags that MainActivity launches (DelayedFlagCoroutine kinds 0 to 2). */
public class DelayedFlagCoroutineTest {
    /**
     * withTimeoutOrNull returns null rather than throwing when the limit passes, so a cut-short
     * wait still ends the run normally.
     */
    private static void run(DelayedFlagCoroutine flag, long timeoutMillis) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> TimeoutKt.withTimeoutOrNull(timeoutMillis, (inner, c) -> flag.invoke(inner, c), cont));
    }

    @Test
    public void kindZeroClearsAtOnceAndACancelledWaitLeavesItCleared() throws InterruptedException {
        MutableState shown = new MutableState(true);
        // With kind 0 and only 100 ms, the flag must already read false once the run returns.
        run(new DelayedFlagCoroutine(true, shown, null, 0), 100);
        assertEquals(false, shown.getValue());
    }

    @Test
    public void kindOneSetsTheFlagAfterItsDelay() throws InterruptedException {
        MutableState shown = new MutableState(false);
        run(new DelayedFlagCoroutine(true, shown, null, 1), 5_000);
        assertEquals(true, shown.getValue());
    }
}
