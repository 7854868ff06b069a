/*
 * Tests MappedFlow and related flow operators by collecting them to lists with runBlocking. Each
 * source comes from delayed, which suspends for a millisecond on every value, so the operators are
 * checked across real suspensions and resumptions. Each MappedFlow takes a source and an integer.
 * The tests check its output for profile lookups, catalog keys, load-type flags, release addresses
 * and installer states, and check that a source failure reaches the collector.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

public class MappedFlowTest {
    /**
     * Collects the whole flow into a new ArrayList on a blocking event loop and returns that list;
     * a failure in the flow is thrown from here.
     */
    private static Object toList(MappedFlow flow) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(flow, new ArrayList<>(), c));
    }

    /** The profile maps, each value delayed so that collection suspends and resumes its frame. */
    private static kotlinx.coroutines.flow.Flow<Object> delayed(Object... maps) {
        // The delay of 1 runs before each value is passed on.
        return FlowKt.onEach(FlowKt.flowOf(maps), (value, c) -> DelayKt.delay(1, c));
    }

    @Test
    public void accountProfileIsLookedUpInEachEmittedMap() throws Exception {
        Profile first = new Profile("ann", "Ann", null, null);
        Profile renamed = new Profile("ann", "Ann B", null, null);
        MappedFlow profile = new MappedFlow(delayed(Map.of("k1", first), Map.of("k2", first), Map.of("k1", renamed)), "k1", 9);
        // The second map lacks "k1", so it yields null in its place. The lookup is repeated on
        // every map, so the rename in the third shows up.
        assertEquals(Arrays.asList(first, null, renamed), toList(profile));
    }

    @Test
    public void failureOfTheSourceAfterASuspensionReachesTheCollector() {
        // The exception is thrown on completion, after the single delayed value, so it comes after
        // at least one suspension.
        kotlinx.coroutines.flow.Flow<Object> failing = FlowKt.onCompletion(delayed(Map.of()), (collector, cause, c) -> {
            throw new IllegalStateException("relay closed");
        });
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> toList(new MappedFlow(failing, "k", 9)));
        // The original exception and its message reach the caller unwrapped.
        assertEquals("relay closed", e.getMessage());
    }

    @Test
    public void storedCatalogsGiveTheHomeFeedTheirKeysOnce() throws Exception {
        CatalogInfo first = new CatalogInfo(1, null, 0, false, "aa", 0, java.util.List.of(), java.util.List.of());
        CatalogInfo unresolved = new CatalogInfo(2, null, 1, false, null, 0, java.util.List.of(), java.util.List.of());
        CatalogInfo second = new CatalogInfo(3, null, 2, false, "aa", 0, java.util.List.of(), java.util.List.of());
        // Three catalogs: one with no key and two sharing "aa".
        MappedFlow keys = new MappedFlow(new MappedFlow(delayed(Arrays.asList(first, unresolved, second)), 16), 19);
        // Only one list element comes out: a set holding "aa" once, with nothing added for the
        // catalog whose key is null.
        assertEquals(Arrays.asList(java.util.Set.of("aa")), toList(keys));
        // All maps to true and Releases to false.
        assertEquals(Arrays.asList(true, false), toList(new MappedFlow(delayed(LoadType.All, LoadType.Releases), 15)));
        AppRelease app = new AppRelease(new byte[0], 1, "org.example", null, 0, "ab", "ab", "Example", null, null, "1", 1, null, "{}");
        // The one release becomes a list whose only entry is an address made from its "ab" and
        // "org.example" fields.
        Object addresses = ((java.util.List) toList(new MappedFlow(delayed(Arrays.asList(app)), 17))).get(0);
        assertEquals("[32267:ab:org.example]", addresses.toString());
    }

    @Test
    public void startJobHearsTheInstallerOnlyWhenItGoesIdle() throws Exception {
        InstallProgress a = new InstallProgress("a", InstallState.Downloading);
        Map<String, InstallProgress> done = Map.of("a", new InstallProgress("a", InstallState.Done));
        kotlinx.coroutines.flow.Flow<Object> active = Flows.distinctFlow(new MappedFlow(delayed(Map.of("a", a),
                Map.of("a", a, "b", new InstallProgress("b", InstallState.Queued)), done, Map.of()), 5));
        FlowFilter idle = new FlowFilter(new FlowTransform(active, 11), 1);
        // Four maps go in, but after distinctFlow, the transform and the filter the collector
        // receives just one value, true.
        assertEquals(Arrays.asList(true), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.toList(idle, new ArrayList<>(), c)));
    }
}
