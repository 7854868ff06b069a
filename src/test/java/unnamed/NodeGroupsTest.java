package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NodeGroupsTest {
    private static ChildNode child(boolean ready, boolean pending) {
        return new ChildNode() {
            public boolean isReady() {
                return ready;
            }

            public boolean isPending() {
                return pending;
            }
        };
    }

    /** A group is ready when it has operations or a ready child, pending when it has deferred work or a pending child. */
    @Test
    public void nodeGroupAsksItsChildrenOnlyWithoutOwnWork() {
        NodeGroup group = new NodeGroup(1);
        assertFalse(group.hasReadyChildren());
        group.children.add(child(false, true));
        assertFalse(group.hasReadyChildren());
        assertTrue(group.hasPendingChildren());
        group.children.set(0, child(true, false));
        assertTrue(group.hasReadyChildren());
        assertFalse(group.hasPendingChildren());
        group.deferred.add(new Object());
        assertTrue(group.hasPendingChildren());
    }
}
