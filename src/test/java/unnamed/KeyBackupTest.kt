/*
 * Drives the settings key backup end to end under Robolectric. A relay server runs on a temporary
 * directory, and its host map reaches the app through a system property. A signer is then
 * installed and saved as the account before a SettingsViewModel is made. Each view-model action
 * runs through act, which waits on the main looper until the key state stops working, and relay
 * results are polled the same way through idleUntil. The one test checks a first backup, then a
 * refused replacement followed by a restore, then a confirmed replacement that a later restore
 * brings back.
 */
package unnamed

import android.os.Looper
import dev.welsalio.app.Launcher
import dev.welsalio.app.MainActivity
import dev.welsalio.app.R
import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.nio.file.Files
import java.time.Duration

/** The settings' device key backed up with the signer (stubs/standin/SignerStandIn.java) on the stand-in relay, replaced and restored. */
@RunWith(RobolectricTestRunner::class)
class KeyBackupTest {
    /**
     * The Robolectric application, cast so the test can reach the app's own services such as
     * getIolite and getAccount.
     */
    private val app = RuntimeEnvironment.getApplication() as WelsalioApplication
    /**
     * Null until the test starts a server, so tearDown closes one only if it exists.
     */
    private var server: StandInServer? = null

    @After
    fun tearDown() {
        // Cleared after the test so a later test does not pick up this test's host map.
        System.clearProperty("welsalio.hosts")
        server?.close()
    }

    /** Up to about 3 minutes: a 30078 is mined to 20 bits of proof of work before it is signed. */
    private fun idleUntil(done: () -> Boolean) {
        // Each round advances the main looper's clock by 50 ms and sleeps 5 ms of real time so
        // background threads can progress; 3000 rounds come to 150 s of looper time. On timeout it
        // returns without failing, so a condition never met shows up as the next assertion
        // failing.
        for (i in 0 until 3000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    @Test
    fun theKeyIsBackedUpAReplaceIsAskedAndTheBackupRestored() {
        val dir = Files.createTempDirectory("keys")
        Files.writeString(dir.resolve("seed.jsonl"), "")
        server = StandInServer.start(dir.resolve("seed.jsonl"), ByteArray(32) { 1 }, dir.toFile(), 0)
        // The server's host map goes into the property that tearDown clears.
        System.setProperty("welsalio.hosts", server!!.hostMap())
        app.getIolite().setTrafficEnabled(true)
        val signer = Launcher.installSigner("11".repeat(32), false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val model = SettingsViewModel(app)
        // Read again on every call, so each assertion sees the state left by the latest action.
        val keys = { model.keyInput.value as KeyUiState }
        // The backup the relay holds: the account's 30078, its content NIP-44 to the account itself.
        val backup = { server!!.relay.eventsAfter(0).lastOrNull { it.optInt("kind") == 30078 && it.optString("pubkey") == signer.pubkey } }
        fun act(action: () -> kotlin.Unit) {
            action()
            idleUntil { !keys().working }
        }
        // Saving the signer runs on Dispatchers.Default, which leaves the main looper free for
        // idleUntil to advance while it waits.
        val signIn = GlobalScope.async(Dispatchers.Default) { app.getAccount().saveSigner() }
        idleUntil { signIn.isCompleted }
        // The key before any backup, which the later restore is expected to bring back.
        val first = model.keyRef.key()

        act(model::backUpKey)
        // The success message arrives in the same error field that the key state uses for
        // failures.
        assertEquals(app.getString(R.string.key_backed_up), keys().error)
        // The backup event reaches the relay only later, so it is polled for rather than read at
        // once.
        idleUntil { backup() != null }
        assertTrue(backup()!!.getJSONArray("tags").toString().contains("welsalio-key-backup"))
        // The stored content must not hold the key in plain text.
        assertFalse(backup()!!.optString("content").contains(first))

        // With a backup there, backing up another key asks first; dismissed, the backup stays the first key.
        model.resolveKey(model.keyRef, "5a".repeat(32))
        act(model::backUpKey)
        assertTrue(keys().backupDialogVisible)
        model.dismissReplace()
        assertFalse(keys().backupDialogVisible)
        // Restoring after the dismissal brings back the first key, both as the entered key and as
        // the device key.
        act(model::restoreFromSigner)
        assertEquals(app.getString(R.string.key_restored), keys().error)
        assertEquals(first, model.keyRef.key())
        assertEquals(first, model.deviceKey.privateKey())

        // Confirmed, the new key replaces the backup.
        val old = backup()!!.optString("id")
        model.resolveKey(model.keyRef, "5a".repeat(32))
        act(model::backUpKey)
        act(model::confirmReplace)
        assertEquals(app.getString(R.string.key_backed_up), keys().error)
        // backup returns the last matching event, so a new id means the replacement has arrived.
        idleUntil { backup()!!.optString("id") != old }
        // Set to yet another key so the restore is seen to overwrite it with the replaced backup's
        // key.
        model.resolveKey(model.keyRef, "6b".repeat(32))
        act(model::restoreFromSigner)
        assertEquals("5a".repeat(32), model.keyRef.key())
    }
}
