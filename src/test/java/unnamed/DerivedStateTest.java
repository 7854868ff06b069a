/*
 * Checks how derived state values cache their results. A derived value whose dependency recomputes
 * to an equal result must not rerun its own computation. A write made inside a mutable snapshot
 * must still reach a derived value that has already cached its result. One-element arrays let the
 * lambdas count their runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DerivedStateTest {
    @Test
    public void aDerivedValueThatComputesTheSameResultDoesNotRecomputeItsDependents() {
        MutableState base = StateFactory.mutableStateOf(3);
        DerivedValue parity = StateFactory.derivedStateOf(() -> (Integer) base.getValue() % 2);
        int[] runs = {0};
        DerivedValue label = StateFactory.derivedStateOf(() -> {
            runs[0]++;
            return "parity " + parity.getValue();
        });
        assertEquals("parity 1", label.getValue());
        // 3 and 5 both give parity 1, so label's cached string stays valid and runs stays at 1.
        base.setValue(5);
        assertEquals("parity 1", label.getValue());
        assertEquals(1, runs[0]);
        // 4 gives parity 0, a changed result, so label recomputes exactly once more.
        base.setValue(4);
        assertEquals("parity 0", label.getValue());
        assertEquals(2, runs[0]);
    }

    @Test
    public void aWriteInANestedSnapshotIsSeenByACachedDerivedValue() {
        MutableState base = StateFactory.mutableStateOf(1);
        DerivedValue doubled = StateFactory.derivedStateOf(() -> (Integer) base.getValue() * 2);
        assertEquals(2, doubled.getValue());
        // This second read returns the cached 2, which the snapshot write below must invalidate.
        assertEquals(2, doubled.getValue());
        SnapshotKernel.withMutableSnapshot(() -> {
            base.setValue(7);
            return Unit.INSTANCE;
        });
        assertEquals(14, doubled.getValue());
    }
}
