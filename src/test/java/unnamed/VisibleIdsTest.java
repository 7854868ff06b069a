/*
 * Checks that VisibleIdsTracker tells its Saver's Notifier only when a set of visible indices
 * contains one of its tracked indices, and that building one with unequal index and id arrays
 * throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class VisibleIdsTest {
    @Test
    public void notifiesOnlyWhenATrackedIndexIsVisible() {
        List<Object> told = new ArrayList<>();
        Saver owner = new Saver((Notifier) told::add);
        VisibleIdsTracker tracker = new VisibleIdsTracker(owner, new int[] {2, 5}, new String[] {"a", "b"});
        // Tracked indices are 2 and 5, so none of 0, 1 or 3 triggers a notice.
        tracker.notifyIfVisible(Set.of(0, 1, 3));
        assertEquals(0, told.size());
        // Index 5 is tracked, so one notice is recorded; 7 is ignored.
        tracker.notifyIfVisible(Set.of(5, 7));
        assertEquals(1, told.size());
        VisibleIdsTracker single = new VisibleIdsTracker(owner, new int[] {4}, new String[] {"c"});
        single.notifyIfVisible(Set.of(4));
        assertEquals(2, told.size());
    }

    @Test
    public void unpairedIndicesAndIdsFail() {
        assertThrows(Throwable.class, () -> new VisibleIdsTracker(new Saver(null), new int[] {1, 2}, new String[] {"a"}));
    }
}
