/*
 * These tests check when SingleSubscriptionSnapshotFlowManager sends a written state object to its
 * channel. A run takes a read-only snapshot whose observer is the one manage returned, and
 * swapCaches then publishes the reads that run recorded. After that, a write to a state that was
 * read and published is sent, and a write to any other state is not. The manager serves one
 * channel at a time, and after clearSubscription or reset a write sends nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;

public class SnapshotFlowManagerTest {
    /** Runs block in a read-only snapshot whose reads go to observer, as a snapshot flow's run does. */
    private static void run(Function1 observer, Function0 block) {
        SnapshotBase snapshot = SnapshotKernel.takeSnapshot(observer);
        try {
            snapshot.enter(block);
        } finally {
            // The dispose sits in finally, so the snapshot is released even when block throws.
            snapshot.dispose();
        }
    }

    private static Channel channel() {
        // An unlimited buffer means a sent state waits in the channel, and poll returns it at once
        // with no consumer running.
        return ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    }

    @Test
    public void aWriteOfAStateReadInThePublishedRunReachesTheSubscription() {
        SingleSubscriptionSnapshotFlowManager manager = new SingleSubscriptionSnapshotFlowManager();
        Channel channel = channel();
        try {
            MutableState read = StateFactory.mutableStateOf(1);
            MutableState other = StateFactory.mutableStateOf(1);
            Function1 observer = manager.manage(channel);
            run(observer, read::getValue);
            // Not published yet: the write is not told.
            read.setValue(2);
            assertNull(channel.poll());
            // Only this publish turns the run's reads into notifications. The state other was
            // never read, so writing it still sends nothing.
            manager.swapCaches();
            other.setValue(2);
            assertNull(channel.poll());
            read.setValue(3);
            assertEquals(read, channel.poll());
            // A new run that reads only other replaces the published reads.
            run(observer, other::getValue);
            manager.swapCaches();
            // The second publish replaced the earlier reads, so read no longer notifies.
            read.setValue(4);
            assertNull(channel.poll());
            other.setValue(3);
            assertEquals(other, channel.poll());
        } finally {
            manager.reset();
        }
    }

    @Test
    public void aClearedOrResetManagerTellsNoWriteAndServesOneSubscription() {
        SingleSubscriptionSnapshotFlowManager manager = new SingleSubscriptionSnapshotFlowManager();
        Channel channel = channel();
        MutableState state = StateFactory.mutableStateOf("a");
        Function1 observer = manager.manage(channel);
        // A second manage while a channel is still held fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> manager.manage(channel()));
        run(observer, state::getValue);
        manager.swapCaches();
        // Once cleared, a write to a published read sends nothing, and the following manage
        // succeeds again with the same channel.
        manager.clearSubscription(new SubscriptionToken());
        state.setValue("b");
        assertNull(channel.poll());
        manager.manage(channel);
        run(observer, state::getValue);
        manager.swapCaches();
        // A reset after publishing likewise stops the write to "c" from reaching the channel.
        manager.reset();
        state.setValue("c");
        assertNull(channel.poll());
    }
}
