package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import dev.welsalio.app.WelsalioApplication
import java.io.File
import kotlin.Pair
import kotlinx.coroutines.sync.withLock

/**
 * Submits pending crash and error reports to the diagnostics relay.
 *
 * - Crash reports are read from the `crashes` folder under [AppLogger.logDir].
 * - Error reports are read from `filesDir/diagnostics/reports/`.
 */
class BugReporter(
    application: WelsalioApplication,
    private val repository: CatalogClient,
    private val userIdProvider: java.util.function.Supplier<String?>,
    @JvmField val enabledProvider: java.util.function.Supplier<Boolean>,
) {
    // Error reports waiting to be sent.
    @JvmField val reportsDir: File = File(application.filesDir, "diagnostics/reports")

    private val sending = kotlinx.coroutines.sync.Mutex()

    @JvmField val preferences: SharedPreferences =
        application.applicationContext.getSharedPreferences("bug_reports", Context.MODE_PRIVATE)

    /**
     * Builds a plain-text header, then the body, and returns whatever the relay send reports as
     * acceptance.
     */
    suspend fun submitReport(recipientPubkey: String, type: String, reportBody: String): Boolean {
        val fullReport = buildString {
            appendLine("Welsalio bug report")
            appendLine("type: $type")
            appendLine("app: 2.0.5 (6005)")
            appendLine("android: ${Build.VERSION.SDK_INT}")
            appendLine()
            append(reportBody)
        }

        // Timestamp is in seconds, and each call draws two fresh 32-byte random values.
        val unsignedSeal = WindowBounds.Clipped.publishEvent(
            14,
            listOf(listOf("p", recipientPubkey), listOf("subject", "Welsalio bug report")),
            fullReport,
            recipientPubkey,
            Sha256.randomBytes(32),
            System.currentTimeMillis() / 1000,
            16,
            Sha256.randomBytes(32),
            EventCallback(6),
        )
        // Reports go to the diagnostics relay only.
        val relay = setOf(CatalogNameKey(WelsalioConfig.DIAGNOSTICS_RELAY_URL))
        return repository.sendEventToRelays(unsignedSeal, relay, repository.config.relaySettings)
    }

    /**
     * Send pending crash and error reports to the diagnostics relay, crash reports first.
     * At most ten reports are sent per call. Sent reports are deleted; the pass stops at the
     * first report that is not accepted, which is left for the next start. One pass runs at a
     * time, so the start job and a later call do not send the same file twice.
     */
    suspend fun sendPendingReports(): kotlin.Unit = sending.withLock {
        val crashDir = AppLogger.logDir?.let { File(it, "crashes") }
        // Newest first within each folder, and all crash files come before any error file.
        val crashFiles = crashDir?.listFiles()?.toList()
            ?.sortedByDescending { it.lastModified() }
            ?.map { Pair(it, "crash") }
            ?: emptyList()
        val errorFiles = reportsDir.listFiles()
            ?.toList()
            ?.sortedByDescending { it.lastModified() }
            ?.map { Pair(it, "error") }
            ?: emptyList()
        val combined = crashFiles + errorFiles
        if (combined.isEmpty()) return

        // While disabled, every pending file is deleted, including those beyond the ten-per-call
        // limit.
        if (!enabledProvider.get()) {
            // Don't retain reports while disabled.
            combined.forEach { (file, _) -> file.delete() }
            return
        }
        // Without a user id, nothing is sent or deleted, so the files wait for a later call.
        val npub = userIdProvider.get() ?: return

        for ((file, type) in combined.take(10)) {
            val contentToSend = runCatching {
                // Bodies are capped at 32,000 characters, so a 50,000-character file sends its
                // first 32,000. A read error skips the send and counts as not accepted.
                file.readText().take(32_000)
            }
            val sendResult = contentToSend.mapCatching { reportContent ->
                submitReport(npub, type, reportContent)
            }
            sendResult.onFailure { err -> AppLogger.writeLog(5, "BugReports", "bug report not sent", err) }
            // Both a false result and an exception stop the pass here, keeping this file and all
            // later ones.
            if (!sendResult.getOrDefault(false)) {
                // Keep the file so the next start picks it up.
                AppLogger.writeLog(5, "BugReports", "bug report not accepted; kept for the next start", null)
                return
            }
            // A file is only deleted after the relay accepts it.
            file.delete()
        }
    }
}
