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

/** A route's downloads and web sockets over one HTTP client: the first commit's FileDownloader (AppWorkScheduler casts the same direct transport to it). */
typealias OkHttpTransport = FileDownloader

/** cancelAll under the name TorManager calls it by. */
fun FileDownloader.cancel() = cancelAll()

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

/**
 * The sockets of a client whose route is read at each connection, as RoutedTransport reads it: direct
 * (no factory) while Tor is off, Tor's (Shared circuits) while it is ready; refused while it is not.
 */
class RoutedSocketFactory(private val torActive: () -> Boolean, private val ready: () -> Boolean) : javax.net.SocketFactory() {
    private val tor = TorSocketFactory(IsolationMode.Shared)

    fun current(): javax.net.SocketFactory? {
        if (!torActive()) return null
        if (!ready()) throw IOException("Tor is not ready")
        return tor
    }

    private fun factory() = current() ?: getDefault()
    override fun createSocket(): Socket = factory().createSocket()
    override fun createSocket(host: String, port: Int): Socket = factory().createSocket(host, port)
    override fun createSocket(host: String, port: Int, localHost: InetAddress?, localPort: Int): Socket = factory().createSocket(host, port, localHost, localPort)
    override fun createSocket(host: InetAddress, port: Int): Socket = factory().createSocket(host, port)
    override fun createSocket(host: InetAddress, port: Int, localHost: InetAddress?, localPort: Int): Socket = factory().createSocket(host, port, localHost, localPort)
}
