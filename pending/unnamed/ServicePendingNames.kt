package unnamed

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

/** The bundle endpoint of a catalog relay for epochs after [from] (null for an invalid relay URL). */
fun bundleUrl(from: Long, relayUrl: String, version: String): String? = Pairs.buildBundleUrl(from, relayUrl, version)

/** The relay URL in its normal form, or null when it is not a usable relay URL. */
fun normalizeRelayUrl(url: String): String? = Pairs.normalizeRelayUrl(url)

/** Whether the relay runs on this device (a loopback host). */
fun isLocalRelay(url: String): Boolean = ComposeUtils2.isLocalHost(Pairs.extractHost(url))
