package unnamed

import android.os.Looper
import dev.welsalio.app.Launcher
import dev.welsalio.app.MainActivity
import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignerSignInTest {
    private fun <T> onSigner(block: suspend () -> T): Result<T> {
        val call = GlobalScope.async(Dispatchers.Default) { runCatching { block() } }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        return runBlocking { call.await() }
    }

    @Test
    fun signsInThroughTheSignerAppAndSignsWithIt() {
        val app = RuntimeEnvironment.getApplication() as WelsalioApplication
        val signer = Launcher.installSigner("11".repeat(32), false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val account = app.getAccount()
        val session = onSigner { account.saveSigner() }.getOrThrow()
        assertEquals(signer.pubkey, session.pubkey)
        assertEquals(standin.SignerStandIn.PACKAGE, session.packageName)
        val event = onSigner { account.signer()!!.sign(1700000000L, 1111, listOf(listOf("k", "1")), "hi") }.getOrThrow()
        assertEquals(signer.pubkey, event.pubkey)
        assertTrue(event.verify())
        // The key is kept in prefs "secrets" (sealed by the keystore), the package in prefs "account".
        assertEquals(signer.pubkey, SignerAccountStore(app, PreferenceStore(app, 2), NostrSignerClient(app)).sessionState.value!!.pubkey)
        assertEquals(standin.SignerStandIn.PACKAGE, app.getSharedPreferences("account", 0).getString("signer_package", null))
        // A refusal ends the request as the signer's cancellation; the saved session stays.
        signer.refuse = true
        assertEquals("Sign-in was cancelled", onSigner { account.saveSigner() }.exceptionOrNull()!!.message)
        assertEquals(signer.pubkey, account.sessionState.value!!.pubkey)
    }
}
