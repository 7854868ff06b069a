package unnamed

import kotlinx.coroutines.flow.update

// Names of the catalog services (CatalogClient.kt, CatalogSync2.kt) whose classes are still pending.

// Second names that CatalogClient.kt gives the R8 lambda and continuation classes whose bodies the
// Java files hold (matched by constructor shape and kind); they come in with those files.
typealias ClientCallbacks = MultiLambda
typealias ClientLambdas = QueryDispatcher
typealias ClientTask = MultiStepSuspendBlock
typealias AppFilterMapper = DispatchFunction
typealias CatalogResolution = InstallSessionJob
typealias BundleDownload = CatalogDownloader
typealias DiffReplay = CatalogSync
typealias ImportTransaction = CatalogSaver
typealias EventSigning = EventUtil

/** Formats a hex public key for display: its npub, or the input when it does not encode. */
object Identifiers {
    fun format(hex: String): String = NavigationKt.encodeNpub(hex)
}

/**
 * The catalog sync's download listener: a download's start resets the sync status's progress to
 * nothing of unknown (-1), each progress report sets received of total.
 */
class FetchCallback(private val sync: CatalogSync2) : ProgressListener {
    override fun onStop() {
        sync.syncState.update { it.copy(received = 0L, total = -1L) }
    }

    override fun onRange(received: Long, total: Long) {
        sync.syncState.update { it.copy(received = received, total = total) }
    }
}

/** The bundle endpoint of a catalog relay for epochs after [from] (null for an invalid relay URL). */
fun bundleUrl(from: Long, relayUrl: String, version: String): String? = Pairs.buildBundleUrl(from, relayUrl, version)

/** The relay URL in its normal form, or null when it is not a usable relay URL. */
fun normalizeRelayUrl(url: String): String? = Pairs.normalizeRelayUrl(url)

/** Whether the relay runs on this device (a loopback host). */
fun isLocalRelay(url: String): Boolean = ComposeUtils2.isLocalHost(Pairs.extractHost(url))

/**
 * The bug reporter's settings. No file names a diagnostics relay of its own, so reports go to the
 * app's default relay (the catalog relay the app is built for).
 */
object WelsalioConfig {
    @JvmField val DIAGNOSTICS_RELAY_URL: String = CatalogDefaults.defaultRelayUrl
}
