/*
 * Owns the app's network clients and the Tor lifecycle behind them. The status flow moves through
 * Bootstrapping, Ready, Dormant, Failed and Stopped. networkReady combines it with the Tor
 * setting. The routed clients read the Tor toggle, the Tor clients and readiness on each use, so
 * clients built later by the background bootstrap are picked up without rebuilding them.
 * Connectivity callbacks and the await methods move the status between states. Stop closes the Tor
 * client and can wipe its cache.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import dev.welsalio.app.WelsalioApplication
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.Unit

class TorManager(
    application: WelsalioApplication,
    scope: ApplicationScope,
    torState: TorState
) {
    @JvmField val scope: CoroutineScope = scope
    /**
     * A no-op, so bootstrap failures are recorded only through the Failed status.
     */
    private val logger: (String) -> Unit = {}
    private val context: Context = application.applicationContext

    private val torConfig = TorConfig()
    /**
     * The three nullable fields are written by the synchronized bootstrap on the IO dispatcher and
     * cleared by stop and clearHandles.
     */
    private var torClient: TorClient? = null
    private var torClients: NetworkClients? = null
    private var torRedirectClients: NetworkClients? = null
    private val listeners = CopyOnWriteArrayList<TorStateListener>()

    @JvmField val directClients: NetworkClients = run {
        val client = HttpClientFactory.newBuilder().build()
        val transport = OkHttpTransport(client)
        NetworkClients(transport, transport, client)
    }

    @JvmField val torStateHolder = MutableStateFlow(torState)
    val torStateFlow: StateFlow<TorState> = torStateHolder.asStateFlow()

    /**
     * Starts as Bootstrapping when Tor is on, which matches the first init block launching a
     * bootstrap.
     */
    @JvmField val networkStatusState = MutableStateFlow(
        if (torStateHolder.value.active) NetworkStatus.Bootstrapping else NetworkStatus.Stopped
    )
    val networkStatusFlow: StateFlow<NetworkStatus> = networkStatusState.asStateFlow()

    // Traffic can flow when Tor is bypassed or its circuit is ready (also while dormant).
    val networkReady: StateFlow<Boolean> = combine(torStateFlow, networkStatusFlow) { state, status ->
        state == TorState.DirectOnly || status == NetworkStatus.Ready || status == NetworkStatus.Dormant
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        run {
            val state = torStateHolder.value
            val status = networkStatusState.value
            state == TorState.DirectOnly || status == NetworkStatus.Ready || status == NetworkStatus.Dormant
        }
    )

    val clients: NetworkClients = run {
        // The lambdas are read on each use, so a null torClients before bootstrap finishes is seen
        // as it is at that moment.
        val transport = RoutedTransport(
            { torStateHolder.value.active },
            { torClients },
            directClients,
            { networkReady.value }
        )
        NetworkClients(transport, transport, transport)
    }

    val redirectClients: NetworkClients = run {
        // Same base configuration as the direct client, but following redirects.
        val client = HttpClientFactory.newBuilder().build().newBuilder()
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
        val directTransport = OkHttpTransport(client)
        val directRedirectClients = NetworkClients(directTransport, directTransport, client)
        val transport = RoutedTransport(
            { torStateHolder.value.active },
            { torRedirectClients },
            directRedirectClients,
            { networkReady.value }
        )
        NetworkClients(transport, transport, transport)
    }

    /**
     * Runs after the clients are built, because properties and init blocks run in textual order.
     */
    init {
        if (torStateHolder.value.active) {
            startBootstrap()
        }
    }

    /**
     * Returns true at once when Tor is off. Otherwise Dormant is promoted straight to Ready, and
     * Stopped or Failed start a new bootstrap before waiting. For example, with a 5000 ms timeout
     * and a bootstrap still running, it returns false after 5 s if the status is still not Ready
     * or Dormant.
     */
    suspend fun await(timeoutMs: Long): Boolean {
        if (!torStateHolder.value.active) return true

        when (networkStatusState.value) {
            NetworkStatus.Dormant -> networkStatusState.value = NetworkStatus.Ready
            NetworkStatus.Stopped, NetworkStatus.Failed -> startBootstrap()
            else -> {}
        }
        return withTimeoutOrNull(timeoutMs) {
            networkReady.first { it }
        } ?: false
    }

    /**
     * Stops on the IO dispatcher and keeps the cache, then restarts only if Tor is still on.
     */
    suspend fun bootstrap() {
        withContext(Dispatchers.IO) {
            stop(false)
        }
        if (torStateHolder.value.active) {
            startBootstrap()
        }
    }

    fun startBootstrap() {
        // Set before the launch so networkReady turns false right away. Overlapping calls queue up
        // behind the synchronized bootstrapClient.
        networkStatusState.value = NetworkStatus.Bootstrapping
        scope.launch(Dispatchers.IO) { bootstrapClient() }
    }

    fun onNetworkChanged(available: Boolean) {
        // With Tor off, connectivity changes leave the status alone.
        if (!torStateHolder.value.active) return
        val current = networkStatusState.value
        if (available) {
            if (current == NetworkStatus.Dormant) {
                networkStatusState.value = NetworkStatus.Ready
            }
            if (current == NetworkStatus.Failed || current == NetworkStatus.Stopped) {
                startBootstrap()
            }
        } else if (current == NetworkStatus.Ready) {
            // Dormant still counts as ready in networkReady; only the in-flight calls are
            // cancelled.
            networkStatusState.value = NetworkStatus.Dormant
            scope.launch(Dispatchers.IO) { cancelPendingHandles() }
        }
    }

    /**
     * Does not change networkStatusState, so callers such as bootstrap set the status themselves.
     */
    fun stop(cleanState: Boolean) {
        clearHandles()
        // Close errors are swallowed so the client reference is still cleared.
        try { torClient?.close() } catch (e: Throwable) {}
        torClient = null

        if (cleanState) {
            // Same cache path as bootstrapClient, recreated empty so the next bootstrap finds the
            // directory.
            val cacheDir = File(context.applicationContext.filesDir, "arti/cache")
            cacheDir.deleteRecursively()
            cacheDir.mkdirs()
        }
    }

    /**
     * Cancels in-flight calls but keeps the clients for reuse, unlike clearHandles.
     */
    fun cancelPendingHandles() {
        (directClients.http as? OkHttpTransport)?.cancel()
        (torClients?.http as? OkHttpTransport)?.cancel()
        (torClients?.webSocket as? OkHttpTransport)?.cancel()
    }

    fun clearHandles() {
        val clients = torClients
        val redirectClients = torRedirectClients
        // References are dropped before cancelling, so routing stops handing out the Tor clients
        // first.
        torClients = null
        torRedirectClients = null
        (clients?.http as? OkHttpTransport)?.cancel()
        (clients?.webSocket as? OkHttpTransport)?.cancel()
        (redirectClients?.http as? OkHttpTransport)?.cancel()
    }

    fun notifyListeners() {
        // One failing listener does not stop the rest, and the copy-on-write list allows iteration
        // while listeners change.
        listeners.forEach { listener ->
            try { listener.onStateChanged() } catch (e: Throwable) {}
        }
    }

    suspend fun awaitReady(timeoutMs: Long): Boolean = await(timeoutMs)

    /** stop under the name CleanupMigration calls it by. */
    fun f(cleanState: Boolean) = stop(cleanState)

    /** The app coming to the front wakes the circuit (Dormant to Ready, or a new bootstrap), as a returning network does. */
    fun setActive(active: Boolean) = onNetworkChanged(active)

    /**
     * The package screen's transport (ServiceFactory: transport.httpClient, the zaps' LNURL calls): the direct client's
     * pool and calls, each connection on the clients' route (Tor's while Tor is on, refused while it is not ready).
     */
    @JvmField val transport = OkHttpTransport((directClients.client as HttpClient).newBuilder()
        .socketFactory(RoutedSocketFactory({ torStateHolder.value.active }, { networkReady.value })).build())

    /**
     * startBootstrap's job: starts Tor's client (keeping its state under filesDir/arti/cache) and
     * builds its clients, the catalog's sharing circuits and the downloads' isolated from them, then
     * reports Ready, or Failed when the client does not start. Tor turned off meanwhile stops it.
     */
    @Synchronized
    private fun bootstrapClient() {
        try {
            // Reuses an existing Tor client, so only the first bootstrap after a stop starts a new
            // one.
            torClient = torClient ?: TorClient.bootstrap(torConfig, File(context.filesDir, "arti/cache"))
            torClients = torNetworkClients(HttpClientFactory.newBuilder(), IsolationMode.Shared)
            torRedirectClients = torNetworkClients(
                HttpClientFactory.newBuilder().followRedirects(true).followSslRedirects(true), IsolationMode.Downloads
            )
            // Tor turned off mid-bootstrap stops and returns from inside the try, which skips
            // notifyListeners.
            if (!torStateHolder.value.active) return stop(false)
            networkStatusState.value = NetworkStatus.Ready
        } catch (e: Exception) {
            logger("Tor bootstrap failed: $e")
            // Any exception from starting the client or building the clients lands here, and
            // listeners are still notified.
            networkStatusState.value = NetworkStatus.Failed
        }
        notifyListeners()
    }

    private fun torNetworkClients(builder: ClientBuilder, isolation: IsolationMode): NetworkClients {
        // Every connection from this client goes through a Tor socket factory with the given
        // isolation mode.
        val client = builder.socketFactory(TorSocketFactory(isolation)).build()
        val transport = OkHttpTransport(client)
        return NetworkClients(transport, transport, client)
    }

    /** The HTTP client of Tor's route once it bootstrapped (the catalog client's RoutingDispatcher reads it). */
    fun torHttpClient(): HttpClient? = torClients?.client as HttpClient?

    /** The default network's changes: a lost one parks a Ready circuit as Dormant, a returning one wakes it. */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Both callbacks route through onNetworkChanged, so they do nothing while Tor is off.
        override fun onAvailable(network: Network) = onNetworkChanged(true)
        override fun onLost(network: Network) = onNetworkChanged(false)
    }

    /**
     * Must stay after networkCallback's declaration, or the callback would still be null when
     * registered.
     */
    init {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(networkCallback)
    }
}
