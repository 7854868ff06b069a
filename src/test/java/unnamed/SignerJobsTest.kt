package unnamed

import android.os.Bundle
import android.os.Looper
import dev.welsalio.app.Launcher
import dev.welsalio.app.MainActivity
import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signing in through the signer app (stubs/standin/SignerStandIn.java), and what the app signs with it. */
@RunWith(RobolectricTestRunner::class)
class SignerJobsTest {
    private val app = RuntimeEnvironment.getApplication() as WelsalioApplication

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun <T> onSigner(block: suspend () -> T): Result<T> {
        val call = GlobalScope.async(Dispatchers.Default) { runCatching { block() } }
        idleUntil { call.isCompleted }
        return runBlocking { call.await() }
    }

    /** The events waiting in the store's publish queue, of [kind]. */
    private fun queued(kind: Int): List<Entry> {
        val out = ArrayList<Entry>()
        app.getIolite().store.connection.db.rawQuery("SELECT event_json FROM publish_queue", null).use {
            while (it.moveToNext()) out.add(EventUtil.parseEvent(it.getString(0)))
        }
        return out.filter { it.kind == kind }
    }

    @Test
    fun signsInThroughTheSignerAppSignsWithItAndSignsOut() {
        val signer = Launcher.installSigner("11".repeat(32), false)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val account = app.getAccount()
        // The signer looks installed: an activity of its package resolves nostrsigner:.
        assertEquals(listOf(standin.SignerStandIn.PACKAGE), account.store.all())
        val session = onSigner { account.saveSigner() }.getOrThrow()
        assertEquals(signer.pubkey, session.pubkey)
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
        // Signing out (the settings' sign-out) forgets both.
        onSigner { account.signOut() }
        assertNull(account.sessionState.value)
        assertNull(app.getSharedPreferences("account", 0).getString("signer_package", null))
    }

    @Test
    fun thePackageScreenSignsInCommentsAndReportsThroughTheSigner() {
        val db = app.getIolite().store.connection.db
        // An index-only app (no proven key) is addressed by its app event's signer.
        val author = "0a".repeat(32)
        db.execSQL("INSERT INTO catalogs VALUES (1, NULL, 0, 0, x'01', 0, '[]', '[]')")
        db.execSQL("INSERT INTO apps (id, catalog_id, app_id, app_event_created_at, pubkey, event_pubkey, name, summary, version,"
                + " version_code) VALUES (x'01', 1, 'org.a', 5, NULL, x'$author', 'Alpha', 'Reads feeds', '1.2', 12)")
        val signer = Launcher.installSigner("12".repeat(32), true)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val model = AppContext(app, app.getIolite(), null, null, SavedStateEntry.createHandle(null, Bundle().apply { putString("appId", "org.a") }))
        idleUntil { (model.uiState.value as AppDetailState).app != null }
        // A refused sign-in shows as the screen's error; the report sheet stays on its sign-in prompt.
        model.signIn()
        idleUntil { model.errorMessage.value != null }
        assertEquals("Sign-in was cancelled", model.errorMessage.value)
        assertEquals(false, (model.reportState.value as ReportState).signedIn)
        signer.refuse = false
        model.signIn()
        idleUntil { (model.reportState.value as ReportState).signedIn }
        // The screen's state carries the account for the zap sheet and the report sheet's state.
        idleUntil { (model.uiState.value as AppDetailState).let { it.zap.signedIn && it.report.signedIn } }
        assertTrue((model.uiState.value as AppDetailState).let { it.zap.signedIn && it.report.signedIn })

        model.postComment("Nice app", null)
        idleUntil { queued(1111).isNotEmpty() }
        val comment = queued(1111).single()
        assertTrue(comment.verify())
        assertEquals(signer.pubkey, comment.pubkey)
        assertEquals("Nice app", comment.content)
        assertEquals("32267:$author:org.a", comment.getTag("A"))
        assertEquals(1, model.comments.uiState.value.let { (it as CommentsUiState).postedCount })

        model.report("malware", " Asks for my keys ")
        idleUntil { (model.reportState.value as ReportState).sent && (model.uiState.value as AppDetailState).report.sent }
        assertTrue((model.uiState.value as AppDetailState).report.sent)
        val report = queued(1984).single()
        assertTrue(report.verify())
        assertEquals("Asks for my keys", report.content)
        assertEquals(listOf(listOf("a", "32267:$author:org.a", "malware"), listOf("p", author, "malware")), report.tags)
        model.clearReport()
        assertEquals(ReportState(true, false, false, null), model.reportState.value)

        // A new stack from the stacks sheet (ActionHandler 14) lists the app by its address, as a stack's a tags do.
        idleUntil { (model.jobFlow.delegate.value as SearchState?)?.release != null }
        ActionHandler(1, model, AppContext::class.java, "createStack", "createStack(Ljava/lang/String;)V", 0, 0, 14).invoke("Mine")
        idleUntil { queued(30267).isNotEmpty() }
        assertEquals(listOf("32267:$author:org.a"), queued(30267).single().getTagList("a"))
    }
}
