package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** The device-state settings event: a settings change is pushed (with its proof of work), a newer stored one is applied. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    private var server: StandInServer? = null

    /**
     * Polls up to 1200 rounds of 50 ms looper idling plus a 50 ms sleep, about two minutes, and
     * returns quietly on timeout so the following assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 1200) {
            if (done()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @After
    fun tearDown() {
        System.clearProperty("welsalio.hosts")
        server?.close()
    }

    @Test
    fun theDeviceStateIsPushedAndPulled() {
        val main = StandInServer.start(null, ByteArray(32) { 1 }, Files.createTempDirectory("relay").toFile(), 0).also { server = it }
        System.setProperty("welsalio.hosts", main.hostMap())
        val app = RuntimeEnvironment.getApplication() as WelsalioApplication
        val device = app.iolite.identity
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        app.settings.setBugReports(true)
        val pushed = { main.relay.eventsAfter(0).lastOrNull { it.getInt("kind") == 30078 && it.getString("pubkey") == device.pubkey } }
        waitFor { pushed() != null }
        val event = pushed()!!
        assertTrue(event.getString("content").contains("\"bugReports\":true"))
        assertEquals("welsalio-device-state", event.getJSONArray("tags").getJSONArray(0).getString(1))
        // NIP-13: at least 20 leading zero bits.
        assertTrue(event.getString("id"), event.getString("id").startsWith("00000"))

        // Another device's newer state (the same key) reaches the store: its settings apply here.
        val document = event.getString("content").replace("\"bugReports\":true", "\"bugReports\":false").replace("\"social\":true", "\"social\":false")
        // Ten seconds past the pushed event's created_at makes this the newer state for the same d
        // tag.
        val newer = runBlocking { device.sign(event.getLong("created_at") + 10, 30078, listOf(listOf("d", "welsalio-device-state")), document) }
        app.iolite.enqueuePending(newer)
        app.iolite.flushPendingEvents()
        val settings = { app.settings.stateFlow.value as SignerUiState }
        waitFor { !settings().socialEnabled }
        assertEquals(false, settings().socialEnabled)
        assertEquals(false, settings().bugReportsEnabled)
    }
}
