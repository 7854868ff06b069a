/*
 * SnapshotReadObserver calls its callback with the scope given to observeReads when a state that
 * the block read changes in a mutable snapshot. A change to a state the block never read does not
 * call it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SnapshotReadObserverTest {
    @Test
    public void aChangeOfAStateTheBlockReadTellsItsScope() {
        MutableState read = StateFactory.mutableStateOf(1);
        MutableState unread = StateFactory.mutableStateOf(1);
        List<Object> told = new ArrayList<>();
        SnapshotReadObserver observer = new SnapshotReadObserver();
        Object scope = new Object();
        observer.observeReads(scope, changed -> {
            told.add(changed);
            return Unit.INSTANCE;
        }, () -> read.getValue());
        SnapshotKernel.withMutableSnapshot(() -> {
            unread.setValue(2);
            return Unit.INSTANCE;
        });
        // The snapshot writing unread has ended, yet the callback was not called.
        assertEquals(0, told.size());
        SnapshotKernel.withMutableSnapshot(() -> {
            read.setValue(2);
            return Unit.INSTANCE;
        });
        assertEquals(List.of(scope), told);
    }
}
