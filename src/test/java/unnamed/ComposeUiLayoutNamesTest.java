/*
 * Checks that a LayoutDelegate runs its queued operations through an applier once each, in order,
 * and leaves nothing queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class ComposeUiLayoutNamesTest {
    /** A change list runs its queued operations in order, each with its own arguments, once. */
    @Test
    public void changeListRunsQueuedOperationsInOrderThenEmpties() {
        LayoutDelegate changes = new LayoutDelegate();
        // Each instruction pairs with the arguments added right after it.
        changes.layoutState.instructions.add(TripleBindingSpec.DEFAULT);
        changes.layoutState.arguments.add(new OperationArgs(new int[] {4, 1, 2}, new Object[0]));
        changes.layoutState.instructions.add(TripleBindingSpec.DEFAULT);
        changes.layoutState.arguments.add(new OperationArgs(new int[] {0, 3, 1}, new Object[0]));
        StaticHelpersBTest.RecordingApplier applier = new StaticHelpersBTest.RecordingApplier();
        changes.delegateLayout(applier, null, null, null);
        // The second run adds nothing, since the list below holds each move only once.
        changes.delegateLayout(applier, null, null, null);
        assertEquals(List.of("move 4 1 2", "move 0 3 1"), applier.calls);
    }
}
