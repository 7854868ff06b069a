/*
 * Drives a LifecycleRepeatObserver through start, stop and start on a LifecycleRegistry owned by a
 * test Host. It counts how often the repeat block runs and checks the Job kept in an ObjectRef.
 * Once started, the block suspends forever, so it ends only when it is cancelled at ON_STOP.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class MultiNamesTest {
    static class Host implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this, false);

        @Override
        public LifecycleRegistry getLifecycle() {
            return registry;
        }
    }

    @Test
    public void repeatObserverCancelsAtStopAndRelaunchesAtStart() {
        // The registry holds its owner weakly: keep the host reachable for the whole test.
        Host host = new Host();
        LifecycleRegistry lifecycle = host.registry;
        // The unconfined dispatcher starts the coroutine on the calling thread, so the block has
        // already run when each handleLifecycleEvent call returns.
        CoroutineScopeProvider scope = () -> Dispatchers.getUnconfined();
        ObjectRef launched = new ObjectRef();
        int[] runs = {0};
        Function2 block = (s, c) -> {
            runs[0]++;
            // The block never resumes on its own, which keeps the job active until the observer
            // cancels it.
            return DelayKt.awaitCancellation((kotlin.coroutines.Continuation) c);
        };
        kotlin.coroutines.Continuation<Object> body = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        lifecycle.a(new LifecycleRepeatObserver(LifecycleEvent.ON_START, launched, scope, LifecycleEvent.ON_STOP,
                new RequestContinuation(1, body), new SyncMutex(), block));
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        Job first = (Job) launched.value;
        assertEquals(1, runs[0]);
        assertTrue(first.isActive());
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        assertTrue(first.isCancelled());
        // The observer clears its slot when it cancels, so the next ON_START has to launch a new
        // job.
        assertNull(launched.value);
        // The first run has released the mutex, so the block runs again.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        assertEquals(2, runs[0]);
        java.lang.ref.Reference.reachabilityFence(host);
    }
}
