/*
 * Tests that drive the app's coroutine pieces from plain Java: launch and async, state and shared
 * flows, context combination, context switching, and state sharing that follows subscribers. Steps
 * plays the part of a compiled suspend lambda: each Step is one resumable segment and label
 * records how far the body has got, so a step can return COROUTINE_SUSPENDED and the next resume
 * runs the following step. Bodies run inside runBlocking, which waits for the coroutines launched
 * in its scope, so assertions read the shared lists only after they finish. Steps that decrement
 * frame.label run again, which gives loops that poll by yielding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.channels.BufferOverflow;
import org.junit.Test;

public class CoroutinesTest {
    /** A suspend lambda whose body is given as steps; step i runs after the i-th resume. */
    interface Step {
        /**
         * Returning COROUTINE_SUSPENDED ends the current resume; any other value becomes the
         * result passed to the next step.
         */
        Object run(Steps frame, Object result);
    }

    static final class Steps extends SuspendLambda implements Function2 {
        final Step[] steps;
        final List<Object> seen;
        /**
         * Index of the next step. It advances before the step runs, so a step that suspends is not
         * repeated on resume, and a step that decrements it runs again.
         */
        int label;

        Steps(List<Object> seen, Continuation completion, Step... steps) {
            // Arity 2 matches Function2: the body takes a scope and a completion.
            super(2, completion);
            this.seen = seen;
            this.steps = steps;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Steps(seen, completion, steps);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // The new frame starts with Unit as its first result, as an initial resume would.
            return ((Steps) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // Runs steps in order until one suspends; on the next resume the value delivered by
            // the continuation machinery arrives as result for the step that follows.
            while (label < steps.length) {
                Object outcome = steps[label++].run(this, result);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                result = outcome;
            }
            // Once the last step returns, its value becomes the body's result.
            return result;
        }
    }

    /** yield for a frame of the app: through its intercepted form, as the app's yield does. */
    private static Object pause(kotlin.coroutines.Continuation<?> frame) {
        return YieldKt.yield(ContinuationImpl.interceptedOf(frame));
    }

    private static FlowCollector collector(kotlinx.coroutines.flow.FlowCollector<Object> body) {
        return FlowCollector.of(body);
    }

    private static void runBlocking(Function2 body) throws InterruptedException {
        // Adapts the app's Function2 to the lambda that runBlocking takes; runBlocking's scope is
        // passed through as the parent of whatever the body launches.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke(scope, continuation));
    }

    @Test
    public void launchedFrameResumesOnItsDispatcherAfterKotlinDelay() throws Exception {
        // The thread is named so a step can tell whether it runs on this executor.
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "app-worker"));
        CoroutineDispatcher dispatcher = ExecutorsKt.from(executor);
        List<Object> seen = new CopyOnWriteArrayList<>();
        try {
            runBlocking((scope, continuation) -> {
                // The first step suspends in delay; the second must then resume on the worker
                // thread, which the recorded true confirms.
                Launchers.launch((kotlinx.coroutines.CoroutineScope) scope, dispatcher, null, new Steps(seen, null,
                        (frame, result) -> DelayKt.delay(20, ContinuationImpl.interceptedOf(frame)),
                        (frame, result) -> {
                            // (debug mode appends the coroutine's name to the thread's)
                            seen.add(Thread.currentThread().getName().startsWith("app-worker"));
                            return kotlin.Unit.INSTANCE;
                        }), 2);
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            // Shut down after runBlocking returns so the worker thread ends with the test.
            executor.shutdown();
        }
        assertEquals(List.of(true), seen);
    }

    @Test
    public void cancelResumesTheSuspendedBodyWithCancellation() throws Exception {
        List<Object> seen = new CopyOnWriteArrayList<>();
        JobHandle[] job = new JobHandle[1];
        runBlocking((scope, continuation) -> {
            // This job parks in a 60-second delay; cancellation, not the timer, is what resumes
            // it.
            job[0] = Launchers.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, new Steps(seen, null,
                    (frame, result) -> DelayKt.delay(60_000, frame),
                    (frame, result) -> {
                        // The cancelled frame is resumed with a Failure value, and this step
                        // records its exception's class.
                        seen.add(result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception.getClass() : result);
                        return kotlin.Unit.INSTANCE;
                    }), 3);
            // The second job yields once so the first has reached its delay, then cancels it;
            // runBlocking can then return without waiting out the minute.
            Launchers.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, new Steps(seen, null,
                    (frame, result) -> pause(frame),
                    (frame, result) -> {
                        job[0].cancel(null);
                        return kotlin.Unit.INSTANCE;
                    }), 3);
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(job[0].isCancelled());
        assertEquals(List.of(kotlinx.coroutines.JobCancellationException.class), seen);
    }

    @Test
    public void asyncAwaitsTheBodyResultAndKeepsFailures() throws Exception {
        Object[] results = new Object[2];
        runBlocking((scope, continuation) -> {
            kotlinx.coroutines.CoroutineScope s = (kotlinx.coroutines.CoroutineScope) scope;
            // ok completes with "42", and bad throws from its body.
            AwaitableJob ok = Launchers.async(s, null, null, new Steps(null, null, (frame, result) -> "42"), 3);
            AwaitableJob bad = Launchers.async(s, new gk1(null), null, new Steps(null, null, (frame, result) -> {
                throw new IllegalStateException("boom");
            }), 2);
            // The third job awaits both in turn; the value from the first await arrives as the
            // next step's result.
            Launchers.launch(s, null, null, new Steps(null, null,
                    (frame, result) -> ok.await(frame),
                    (frame, result) -> {
                        results[0] = result;
                        // If await throws at once, the catch builds a Failure; if it suspends, the
                        // frame is resumed with a Failure instead. Either way the third step reads
                        // the exception from the result.
                        try {
                            return bad.await(frame);
                        } catch (IllegalStateException e) {
                            return new kotlin.Result.Failure(e);
                        }
                    },
                    (frame, result) -> results[1] = ((kotlin.Result.Failure) result).exception), 3);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("42", results[0]);
        assertEquals("boom", ((Throwable) results[1]).getMessage());
    }

    @Test
    public void stateFlowCollectorsSeeTheCurrentAndThenTheLatestDistinctValue() throws Exception {
        MutableStateFlow state = new MutableStateFlow("a");
        List<Object> seen = new CopyOnWriteArrayList<>();
        runBlocking((scope, continuation) -> {
            kotlinx.coroutines.CoroutineScope s = (kotlinx.coroutines.CoroutineScope) scope;
            JobHandle collecting = Launchers.launch(s, null, null, new Steps(seen, null,
                    (frame, result) -> state.a(collector((value, c) -> {
                        seen.add(value);
                        return kotlin.Unit.INSTANCE;
                    }), frame)), 3);
            Launchers.launch(s, null, null, new Steps(seen, null,
                    (frame, result) -> pause(frame),
                    (frame, result) -> {
                        // Four writes ending at "d" happen without a suspension in between, so a
                        // collector that resumes afterwards sees only the latest distinct value.
                        state.setValue("b");
                        state.update(null, "b");
                        state.setValue("c");
                        state.k(null, "d");
                        return pause(frame);
                    },
                    (frame, result) -> {
                        collecting.cancel(null);
                        return kotlin.Unit.INSTANCE;
                    }), 3);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("a", "d"), seen);
        // compareAndSet succeeds because "d" is the current value.
        assertTrue(state.compareAndSet("d", "e"));
        assertEquals("e", state.getValue());
    }

    @Test
    public void sharedFlowReplaysAndSuspendsEmittersWhenTheBufferIsFull() throws Exception {
        SharedTrigger events = Flows.mutableSharedFlow(1, 1, null);
        List<Object> seen = new CopyOnWriteArrayList<>();
        Object[] count = new Object[2];
        // With no subscriber, the second tryEmit pushes "old" out of the single replay slot, so
        // the collector starts with "replayed".
        events.tryEmit("old");
        events.tryEmit("replayed");
        runBlocking((scope, continuation) -> {
            kotlinx.coroutines.CoroutineScope s = (kotlinx.coroutines.CoroutineScope) scope;
            JobHandle collecting = Launchers.launch(s, null, null, new Steps(seen, null,
                    (frame, result) -> events.a(collector((value, c) -> {
                        seen.add(value);
                        // A slow collector: each value takes a yield to handle.
                        return pause(c);
                    }), frame)), 3);
            Launchers.launch(s, null, null, new Steps(seen, null,
                    (frame, result) -> pause(frame),
                    (frame, result) -> {
                        // Read after the writer's first yield, once the collector has subscribed,
                        // so the count is 1.
                        count[0] = events.getSubscriptionCount().getValue();
                        // The first two emits are expected to fit the buffer without suspending;
                        // only the third's outcome is returned, so only it can suspend this step.
                        events.emit(1, frame);
                        events.emit(2, frame);
                        return events.emit(3, frame);
                    },
                    (frame, result) -> {
                        // Re-runs this step until the slow collector has handled all four values.
                        if (seen.size() < 4) {
                            frame.label--;
                        }
                        return pause(frame);
                    },
                    (frame, result) -> {
                        // Cancels the collector, then yields so the subscription is gone before
                        // the count is read again.
                        collecting.cancel(null);
                        return pause(frame);
                    },
                    (frame, result) -> {
                        count[1] = events.getSubscriptionCount().getValue();
                        return kotlin.Unit.INSTANCE;
                    }), 3);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("replayed", 1, 2, 3), seen);
        assertEquals(1, count[0]);
        assertEquals(0, count[1]);
        // The replay cache keeps only the last value emitted, 3.
        assertEquals(List.of(3), events.getReplayCache());
        // With zero sizes and DROP_LATEST, tryEmit still reports success while nobody listens, and
        // nothing is kept.
        SharedTrigger dropping = Flows.mutableSharedFlow(0, 0, BufferOverflow.DROP_LATEST);
        assertTrue(dropping.tryEmit("nobody listens"));
        assertTrue(dropping.getReplayCache().isEmpty());
    }

    @Test
    public void contextPlusReplacesByKeyAndKeepsTheInterceptorOutermost() {
        CoroutineContext context = new CoroutineName("a").plus(kotlinx.coroutines.Dispatchers.getUnconfined()).plus(new gk1(null));
        // Adding name "b" replaces "a" under the same key instead of stacking a second name.
        CoroutineContext combined = CombinedContext.plus(context, new CoroutineName("b"));
        assertEquals("b", combined.get(CoroutineName.Key).getName());
        // The interceptor is the element of the outermost CombinedContext node, so a lookup
        // reaches it first.
        assertSame(kotlinx.coroutines.Dispatchers.getUnconfined(), ((CombinedContext) combined).element);
        // fold visits exactly three elements, so the old name is gone rather than shadowed.
        assertEquals(3, (int) combined.fold(0, (n, e) -> n + 1));
        // Removing the name, interceptor and Job keys leaves the empty context itself.
        assertSame(EmptyCoroutineContext.INSTANCE, combined.minusKey(CoroutineName.Key)
                .minusKey(kotlin.coroutines.ContinuationInterceptor.Key).minusKey(kotlinx.coroutines.Job.Key));
    }

    @Test
    public void runWithRunsTheBlockOnTheGivenDispatcherAndResumesTheCallerOnItsOwn() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "io-worker"));
        CoroutineDispatcher io = ExecutorsKt.from(executor);
        List<Object> seen = new CopyOnWriteArrayList<>();
        try {
            runBlocking((scope, continuation) -> {
                Launchers.launch((kotlinx.coroutines.CoroutineScope) scope, null, null, new Steps(seen, null,
                        (frame, result) -> ContextSwitching.runWith(io, new Steps(seen, null, (inner, r) -> {
                            seen.add(Thread.currentThread().getName().startsWith("io-worker"));
                            return "done";
                        }), frame),
                        (frame, result) -> {
                            seen.add(result);
                            // The caller resumes on runBlocking's thread, not on io-worker, so
                            // false is recorded.
                            seen.add(Thread.currentThread().getName().startsWith("io-worker"));
                            return kotlin.Unit.INSTANCE;
                        }), 3);
                return kotlin.Unit.INSTANCE;
            });
        } finally {
            executor.shutdown();
        }
        assertEquals(List.of(true, "done", false), seen);
    }

    @Test
    public void stateInWhileSubscribedCollectsUpstreamOnlyWhileSomeoneCollectsAndKeepsTheValue() throws Exception {
        MutableStateFlow source = new MutableStateFlow("loaded");
        List<Object> seen = new CopyOnWriteArrayList<>();
        List<Object> checks = new CopyOnWriteArrayList<>();
        runBlocking((scope, continuation) -> {
            kotlinx.coroutines.CoroutineScope s = (kotlinx.coroutines.CoroutineScope) scope;
            ServiceScope sharing = ScopeFactory.coroutineScope(s.getCoroutineContext().plus(new gk1(null)));
            JobFlow state = FlowStates.toState(source, sharing, ImmediateDelay.a, "initial");
            JobHandle[] collecting = new JobHandle[1];
            Launchers.launch(s, null, null, new Steps(seen, null,
                    (frame, result) -> pause(frame),
                    (frame, result) -> {
                        // Before anyone collects, the shared state holds its initial value and the
                        // source has no subscriber.
                        checks.add(state.getValue());
                        checks.add(source.getSubscriptionCount().getValue());
                        collecting[0] = Launchers.launch(s, null, null, new Steps(seen, null,
                                (f, r) -> state.a(collector((value, c) -> {
                                    seen.add(value);
                                    return kotlin.Unit.INSTANCE;
                                }), f)), 3);
                        return pause(frame);
                    },
                    (frame, result) -> {
                        // Re-runs this step until the collector has received the upstream value.
                        if (!seen.contains("loaded")) {
                            frame.label--;
                        }
                        return pause(frame);
                    },
                    (frame, result) -> {
                        // While one collector is active, upstream has exactly one subscriber, the
                        // sharing coroutine.
                        checks.add(source.getSubscriptionCount().getValue());
                        collecting[0].cancel(null);
                        return pause(frame);
                    },
                    (frame, result) -> {
                        // the stop goes through a few dispatches (count, command, cancelling upstream)
                        if (source.getSubscriptionCount().getValue() > 0 && seen.size() < 40) {
                            // The size of seen also caps the wait at 40 markers so a stop that
                            // never lands cannot loop forever; the markers are removed afterwards.
                            seen.add("waiting");
                            frame.label--;
                        }
                        return pause(frame);
                    },
                    (frame, result) -> {
                        seen.removeIf("waiting"::equals);
                        // After the stop, upstream has no subscriber while the state still holds
                        // "loaded" rather than going back to "initial".
                        checks.add(source.getSubscriptionCount().getValue());
                        checks.add(state.getValue());
                        // Closing the sharing scope ends whatever still runs in it before the body
                        // returns.
                        sharing.close();
                        return kotlin.Unit.INSTANCE;
                    }), 3);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(List.of("initial", 0, 1, 0, "loaded"), checks);
        assertEquals(List.of("initial", "loaded"), seen);
    }
}
