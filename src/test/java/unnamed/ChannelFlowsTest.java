/*
 * Exercises FlowWrapper from Java, driving suspend calls through runBlocking. merge wraps plain
 * kotlinx flows as the app's Flow type and hands the list to FlowWrapper. The tests check that a
 * merge delivers every value and then ends, and that a collector which stops after one value
 * cancels a producer that never ends. They also check that a producer block's sends and its thrown
 * failure both reach the collector.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.Test;

public class ChannelFlowsTest {
    private static Object collect(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body)
            throws InterruptedException {
        // Blocks the test thread until the body returns and rethrows any exception the body
        // throws.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    /** flow as one of the app's flows, the kind a merge takes. */
    @SuppressWarnings("unchecked")
    private static Flow app(kotlinx.coroutines.flow.Flow<?> flow) {
        // The adapter only forwards collect, so the wrapped flow behaves exactly as before.
        return new Flow() {
            @Override
            public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
                return ((kotlinx.coroutines.flow.Flow<Object>) flow).collect(collector, c);
            }
        };
    }

    private static FlowWrapper merge(kotlinx.coroutines.flow.Flow<?>... flows) {
        // The unconfined dispatcher runs the producers on the collecting thread until they first
        // suspend.
        return new FlowWrapper(Arrays.stream(flows).map(ChannelFlowsTest::app).toList(), Dispatchers.getUnconfined(), -2, BufferOverflow.SUSPEND, 1);
    }

    @Test
    public void mergeDeliversEveryValueOfEveryFlowThenEnds() throws Exception {
        FlowWrapper merged = merge(FlowKt.flowOf(1, 2), FlowKt.flowOf(3));
        List<Object> values = new ArrayList<>((List<?>) collect((scope, c) -> FlowKt.toList(merged, new ArrayList<>(), c)));
        // The order of merged values is not fixed, so they are sorted before comparing.
        Collections.sort(values, (a, b) -> (Integer) a - (Integer) b);
        assertEquals(Arrays.asList(1, 2, 3), values);
    }

    @Test(timeout = 10000)
    public void collectorThatStopsEarlyCancelsTheProducer() throws Exception {
        // The second flow never ends: collection returns only if stopping cancels its job.
        FlowWrapper merged = merge(FlowKt.flowOf(7), SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
        // first stops after the value 7. If that did not cancel the collection of the shared flow,
        // which never completes, runBlocking would wait until the 10 s timeout failed the test.
        assertEquals(7, collect((scope, c) -> FlowKt.first(merged, c)));
    }

    @Test
    public void blockSendsIntoTheCollectorAndItsFailureReachesIt() {
        // The block sends "a" through the producer scope that the collector reads from.
        Function2 sends = (scope, c) -> ((ProducerCoroutine) scope).send("a", ContinuationImpl.interceptedOf((kotlin.coroutines.Continuation<?>) c));
        FlowWrapper flow = new FlowWrapper(sends, Dispatchers.getUnconfined(), -3, BufferOverflow.SUSPEND, 0);
        try {
            assertEquals(List.of("a"), collect((scope, c) -> FlowKt.toList(flow, new ArrayList<>(), c)));
        } catch (InterruptedException e) {
            // collect declares InterruptedException, which this lambda cannot throw, so it is
            // rethrown as an AssertionError.
            throw new AssertionError(e);
        }
        Function2 fails = (scope, c) -> {
            throw new IllegalStateException("boom");
        };
        FlowWrapper failing = new FlowWrapper(fails, Dispatchers.getUnconfined(), -3, BufferOverflow.SUSPEND, 0);
        // The block's IllegalStateException comes out of toList and then out of runBlocking with
        // its type unchanged.
        assertThrows(IllegalStateException.class, () -> collect((scope, c) -> FlowKt.toList(failing, new ArrayList<>(), c)));
    }
}
