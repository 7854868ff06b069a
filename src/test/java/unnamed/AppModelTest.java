/*
 * Tests two pieces of model code: an import state that holds one staged app and hands each
 * finished app to a sink callback as a batch, and copy helpers whose bitmask chooses which
 * arguments replace fields. The first test calls flushStaged and finish in order and inspects the
 * batches the lambda collected. The second test compares each copy with a fully built state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AppModelTest {
    @Test
    public void eachStagedAppReachesTheSinkOnceAsOneArtifact() {
        List<ArtifactBatch> batches = new ArrayList<>();
        // The lambda is the sink. It records each batch in arrival order and returns Unit, as the
        // Kotlin function type requires.
        ImportState state = new ImportState(1024L, new ArrayList(), batch -> {
            batches.add((ArtifactBatch) batch);
            return Unit.INSTANCE;
        });
        // With nothing staged, a flush sends no batch.
        state.flushStaged();
        assertTrue(batches.isEmpty());

        TaggedHolder app = new TaggedHolder("app1");
        app.second = new byte[] {1};
        app.fourth = "about";
        app.sixth = "trust";
        state.staged = app;
        state.flushStaged();
        state.staged = new TaggedHolder("app2");
        // The first finish flushes app2 and the second finish adds nothing, so exactly two batches
        // arrive: app1 from flushStaged, then app2.
        state.finish();
        state.finish();

        assertEquals(2, batches.size());
        AppArtifact first = (AppArtifact) batches.get(0).artifacts.get(0);
        assertEquals("app1", first.appId);
        assertArrayEquals(new byte[] {1}, first.webp);
        assertEquals("about", first.about);
        assertEquals("trust", first.trust);
        // security was never set on the holder, so it stays null.
        assertEquals(null, first.security);
        assertTrue(batches.get(0).avatars.isEmpty());
        assertEquals("app2", ((AppArtifact) batches.get(1).artifacts.get(0)).appId);
    }

    @Test
    public void settingsCopiesKeepMaskedFieldsAndPassBothNames() {
        SignerUiState settings = new DetailState(UpdateInterval.Daily, false, NetworkMode.TorOnly, true,
                SyncInterval.Hour1, LoadType.All, false);
        // The network mode setter's mask (123) replaces only the network mode.
        SignerUiState direct = SignerUiState.copy$default(settings, null, false, NetworkMode.DirectOnly, false, null,
                null, false, 123);
        // The static copy keeps the runtime type: a DetailState passed in as a SignerUiState comes
        // back as a DetailState.
        assertTrue(direct instanceof DetailState);
        assertEquals(new DetailState(UpdateInterval.Daily, false, NetworkMode.DirectOnly, true, SyncInterval.Hour1,
                LoadType.All, false), direct);
        // The social setter's mask (63) replaces only the last field.
        DetailState social = DetailState.copy(direct, null, false, null, false, null, null, true, 63);
        assertTrue(social.socialEnabled && social.bugReportsEnabled);
        assertEquals(SyncInterval.Hour1, social.autoSyncInterval);
        assertEquals(UpdateInterval.Daily, social.updateMode);
    }
}
