package unnamed

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

/** The clients one route offers: HTTP calls, web sockets, and the call factory behind them. */
class NetworkClients(@JvmField val http: Any, @JvmField val webSocket: Any, @JvmField val client: ex3)

/** The app's base HTTP client settings: redirects are not followed unless a caller turns them on. */
object HttpClientFactory {
    @JvmStatic
    fun newBuilder(): ClientBuilder = ClientBuilder().followRedirects(false).followSslRedirects(false)
}

/** Calls made straight through one HTTP client; cancel stops every call it is running. */
class OkHttpTransport(@JvmField val client: HttpClient) : ex3 {
    @JvmField val httpClient: HttpClient = client

    override fun b(request: Request2): RealCall2 = client.b(request)

    fun cancel() = client.dispatcher.cancelAll()
}

/**
 * Sends each call through Tor's clients while Tor is active, else through the direct ones. The
 * state, Tor's clients and readiness are read at every call; while Tor is active but not ready (or
 * has no clients yet) a call fails rather than going out directly.
 */
class RoutedTransport(
    private val torActive: () -> Boolean,
    private val torClients: () -> NetworkClients?,
    private val direct: NetworkClients,
    private val ready: () -> Boolean,
) : ex3 {
    override fun b(request: Request2): RealCall2 {
        if (!torActive()) return direct.client.b(request)
        val tor = torClients()
        if (tor == null || !ready()) throw IOException("Tor is not ready")
        return tor.client.b(request)
    }
}

/** Told when the Tor state or the network status changes. */
fun interface TorStateListener {
    fun onStateChanged()
}

/** Sockets through Tor's client (TorSocketImpl) with one isolation: a Tor route's HTTP client makes its sockets here. */
class TorSocketFactory(private val isolation: IsolationMode) : javax.net.SocketFactory() {
    override fun createSocket(): Socket = object : Socket(TorSocketImpl(WindowBounds(0), isolation)) {}
    override fun createSocket(host: String, port: Int): Socket =
        createSocket().apply { connect(InetSocketAddress.createUnresolved(host, port)) }
    override fun createSocket(host: String, port: Int, localHost: InetAddress?, localPort: Int) = createSocket(host, port)
    override fun createSocket(host: InetAddress, port: Int): Socket = createSocket().apply { connect(InetSocketAddress(host, port)) }
    override fun createSocket(host: InetAddress, port: Int, localHost: InetAddress?, localPort: Int) = createSocket(host, port)
}
