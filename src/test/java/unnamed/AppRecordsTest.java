package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppRecordsTest {
    /** CatalogSyncCoroutine's call after seeding the bundled catalog: only the pending flag changes. */
    @Test
    public void javaCopyReplacesOnlyFieldsWhoseMaskBitIsClear() {
        SyncStatus running = new SyncStatus(true, ConnectionState.Connecting, 5L, 9L, 1000L, 900L, 3, false, "boom", false);
        SyncStatus seeded = SyncStatus.copy$default(running, false, null, 0L, 0L, null, true, 511);
        assertTrue(seeded.catchingUp);
        assertTrue(seeded.syncing);
        assertEquals(ConnectionState.Connecting, seeded.phase);
        assertEquals(5L, seeded.received);
        assertEquals("boom", seeded.error);
        SyncStatus stopped = SyncStatus.copy$default(running, false, null, 0L, 0L, null, false, 0x3fe);
        assertFalse(stopped.syncing);
        assertEquals(running.copy(false, ConnectionState.Connecting, 5L, 9L, 1000L, 900L, 3, false, "boom", false), stopped);
    }

    /** The proof job stores a proof as revoked when it has a revoked tag, even a bare one. */
    @Test
    public void revokedTagCountsWithoutAValue() {
        java.util.List tags = java.util.List.of(java.util.List.of("d", "abc"), java.util.List.of("revoked"));
        Entry proof = new Entry("id", "pk", 10L, 30509, tags, "", "sig");
        assertEquals(1, proof.a("revoked"));
        assertEquals(0, proof.a("expiry"));
        assertEquals("abc", proof.b("d"));
    }
}
