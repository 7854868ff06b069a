/*
 * Drives the application's housekeeping through its own services. It covers sending or dropping
 * pending crash and error reports to a relay run by StandInServer, capping recorded errors per
 * fingerprint, and persisting settings to settings.json. It also covers the one-time cleanup of an
 * old install's files. Suspending work runs on an IO coroutine while the test thread turns the
 * main looper. The server's host map goes into the welsalio.hosts system property, which tearDown
 * clears after each test.
 */
package unnamed

import dev.welsalio.app.WelsalioApplication
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** The app's start and stop housekeeping, its bug reports and its settings, through the application's services. */
@RunWith(RobolectricTestRunner::class)
class HousekeepingTest {
    /**
     * Only the report test starts a server. The field is nullable so that tearDown can skip
     * closing it otherwise.
     */
    private var server: StandInServer? = null
    private val app get() = RuntimeEnvironment.getApplication() as WelsalioApplication

    @After
    fun tearDown() {
        System.clearProperty("welsalio.hosts")
        server?.close()
    }

    /** Runs block off the main thread while the main looper turns (the app's scope runs there). */
    private fun run(block: suspend () -> kotlin.Unit) {
        // Launching on GlobalScope with Dispatchers.IO keeps block off the test thread, which must
        // stay free to idle the main looper.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val job = GlobalScope.launch(Dispatchers.IO) { block() }
        // Runs up to 300 rounds of 50 ms of looper time and a 20 ms sleep. The assertion after the
        // loop fails if block has not finished by then.
        for (i in 0 until 300) {
            if (job.isCompleted) break
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(job.isCompleted)
    }

    /**
     * The live state of the application's settings store, used to compare against a store reloaded
     * from the file.
     */
    private fun settings() = app.settings.stateFlow.value as SignerUiState

    @Test
    fun pendingReportsGoToTheDiagnosticsRelayAsGiftWraps() {
        // Starts the server with no seed and a 32-byte key filled with 7, serving an empty
        // temporary directory.
        server = StandInServer.start(null, ByteArray(32) { 7 }, Files.createTempDirectory("files").toFile(), 0)
        System.setProperty("welsalio.hosts", server!!.hostMap())
        // One crash file and one report file are pending, which is why two sent events are
        // expected below.
        val crash = File(AppLogger.logDir, "crashes/1.txt").apply { parentFile.mkdirs(); writeText("crash") }
        val report = File(app.bugReports.reportsDir, "2.txt").apply { parentFile.mkdirs(); writeText("error") }
        app.settings.setBugReports(true)
        run { app.bugReports.sendPendingReports() }
        assertFalse(crash.exists() || report.exists())
        // Kind 13194 events are filtered out before counting what the app sent.
        val sent = server!!.relay.eventsAfter(0).filter { it.getInt("kind") != 13194 } // beside the wallet stand-in's info
        assertEquals(listOf(1059, 1059), sent.map { it.getInt("kind") })
        // The first tag of the first sent event carries the application's own identity pubkey.
        assertEquals(app.iolite.identity.pubkey, sent[0].getJSONArray("tags").getJSONArray(0).getString(1))

        // Reports off: pending files are dropped unsent.
        app.settings.setBugReports(false)
        // With reports off, the rewritten file must be deleted unsent, and the relay still holds
        // only the two earlier kind 1059 events.
        report.writeText("error")
        run { app.bugReports.sendPendingReports() }
        assertFalse(report.exists())
        assertEquals(2, server!!.relay.eventsAfter(0).count { it.getInt("kind") == 1059 })
    }

    @Test
    fun errorsAreRecordedOncePerFingerprintAndFiveADay() {
        app.settings.setBugReports(true)
        // Logs seven errors, each with a distinct method and line in its stack trace, so each has
        // its own fingerprint. Only five may be recorded.
        for (i in 0 until 7) AppLogger.logError("Test", "failed $i", IllegalStateException("x").also {
            it.stackTrace = arrayOf(StackTraceElement("C", "m$i", "C.java", i))
        })
        AppLogger.logError("Test", "again", IllegalStateException("x").also { it.stackTrace = arrayOf(StackTraceElement("C", "m0", "C.java", 0)) })
        assertEquals(5, app.bugReports.reportsDir.listFiles()!!.size)
    }

    @Test
    fun aSettingsChangeHoldsAcrossARestart() {
        // The handlers below forward to setUpdateInterval and setNetworkMode on model, the same
        // way the screen's callbacks do.
        val model = SettingsViewModel(app)
        // The screen's update-interval choice (EventHandler case 3) and its Tor switch (ActionHandler case 27).
        EventHandler(1, model, SettingsViewModel::class.java, "setUpdateInterval", "", 0, 0, 3).invoke(UpdateInterval.Weekly)
        ActionHandler(1, model, SettingsViewModel::class.java, "setNetworkMode", "", 0, 0, 27).invoke(NetworkMode.TorOnly)
        // The screen's state combines the store with flows read off the main thread (the catalogs' rows): wait for it.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if ((model.state.value as SettingsState).preferences.updateInterval == UpdateInterval.Weekly) break
            Thread.sleep(20)
        }
        assertEquals(UpdateInterval.Weekly, (model.state.value as SettingsState).preferences.updateInterval)
        // This fresh store starts from different defaults (Daily, DirectOnly). The Weekly and
        // TorOnly values read after load therefore have to come from settings.json.
        val restarted = SettingsStore(app.scope, DetailState(UpdateInterval.Daily, false, NetworkMode.DirectOnly, false,
            SyncInterval.Hours24, LoadType.All, true))
        restarted.load(File(app.filesDir, "settings.json"))
        val kept = restarted.stateFlow.value as SignerUiState
        assertEquals(UpdateInterval.Weekly, kept.updateInterval)
        assertEquals(NetworkMode.TorOnly, kept.networkMode)
        // The auto-sync interval, which was never changed, must also survive the reload unchanged.
        assertEquals(settings().autoSyncInterval, kept.autoSyncInterval)
    }

    @Test
    fun theStartCleansTheOldInstallOnce() {
        // Two leftovers of an old install: a callback cache file in filesDir and a log file under
        // logs.
        val old = File(app.filesDir, "flutter_callback_cache.json").apply { writeText("{}") }
        val logs = File(app.filesDir, "logs/old.log").apply { parentFile.mkdirs(); writeText("old") }
        run { app.cleanupAppsForNonEulaUsers() }
        assertFalse(old.exists() || logs.exists())
        // The cleanup records its run under flutter_cleaned in the migration preferences.
        assertTrue(app.getSharedPreferences("migration", 0).getBoolean("flutter_cleaned", false))
        // The file is recreated and the cleanup is run again. It must stay in place, because the
        // recorded flag stops a second cleanup.
        old.writeText("{}")
        run { app.cleanupAppsForNonEulaUsers() }
        assertTrue(old.exists())
    }
}
