/*
 * Covers four unrelated behaviours: an ExecutorDispatcher whose executor rejects every task,
 * timeouts handed to PlatformHelper.scheduleAndSignal, cipher-suite lookup across name prefixes,
 * and ThrottledState's clamped scrolling with fractional deltas. The latches let the asynchronous
 * tests wait up to five seconds instead of sleeping for a fixed time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearReadyTest {
    @Test
    public void rejectedTaskAndDelayOfPlainExecutorStillRun() throws Exception {
        // Every execute throws, so both the dispatch and the 5 ms delayed task can reach the latch
        // only through some other path.
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(task -> {
            throw new RejectedExecutionException("full");
        });
        CountDownLatch ran = new CountDownLatch(2);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, ran::countDown);
        dispatcher.scheduleTimeout(5, ran::countDown, EmptyCoroutineContext.INSTANCE);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void watchdogFiresTimeoutsInOrderOfTheirEnd() throws Exception {
        List<Long> fired = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        pq.j.lock();
        try {
            // The timeouts are scheduled out of order, 300 then 100 then 200 ms, so the firing
            // order shows sorting by end time rather than by arrival.
            for (long millis : new long[]{300, 100, 200}) {
                pq timeout = new pq() {
                    @Override
                    public void timedOut() {
                        fired.add(millis);
                        done.countDown();
                    }
                };
                timeout.c = TimeUnit.MILLISECONDS.toNanos(millis);
                PlatformHelper.scheduleAndSignal(timeout);
            }
        } finally {
            pq.j.unlock();
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(100L, 200L, 300L), fired);
    }

    @Test
    public void cipherSuiteFoundUnderTheOtherPrefix() {
        PlatformHelper helper = new PlatformHelper(0);
        l40 tls = PlatformHelper.registerCipherSuite(helper, "TLS_RSA_WITH_AES_128_CBC_SHA");
        // A suite registered under its TLS_ name is the same object when it is asked for by the
        // SSL_ name.
        assertSame(tls, helper.findOrCreateSuite("SSL_RSA_WITH_AES_128_CBC_SHA"));
    }

    @Test
    public void scrollStopsAtItsBoundsAndKeepsFractions() {
        ThrottledState state = new ThrottledState(0);
        state.maxSize.setIntValue(100);
        // A half pixel is accepted in full, even though no whole pixel has moved yet.
        assertEquals(0.5f, state.dispatchRawDelta(0.5f), 0f);
        assertEquals(0.5f, state.dispatchRawDelta(0.5f), 0f);
        // The two halves add up to one whole pixel.
        assertEquals(1, state.capacity.getIntValue());
        // Starting from 1 with a maximum of 100, only 99 more fit, so the rest of the 150 is
        // refused.
        assertEquals(99f, state.dispatchRawDelta(150f), 0f);
        assertEquals(100, state.capacity.getIntValue());
        assertTrue(state.canScrollBackward());
        assertTrue(!state.canScrollForward());
    }
}
