package unnamed

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Stand-in for the Tor client library (arti, native code that no registry here serves as a JVM
// package). Its circuits are this machine: a stream to host:port is a TCP connection opened here, the
// host looked up as an exit would, through the host map (welsalio.hosts) first. ArtiNative's entry
// points reach the running client; while none runs, connect answers -1 ("Arti is not running").

/** Settings of the Tor client. */
class TorConfig

/** A running Tor client: the streams it opened are closed with it. */
class TorClient private constructor(@JvmField val cacheDir: File) : java.io.Closeable {
    private val handles = ConcurrentHashMap.newKeySet<Long>()

    fun connect(host: String, port: Int, isolation: Int, timeoutMs: Int): Long {
        val socket = Socket()
        return try {
            socket.connect(RealCall2.mappedAddress(host) ?: InetSocketAddress(host, port), timeoutMs)
            val handle = nextHandle.incrementAndGet()
            streams[handle] = socket
            handles.add(handle)
            opened.add("$host:$port ${IsolationMode.values()[isolation]}")
            handle
        } catch (e: IOException) {
            socket.close()
            when (e) { is UnknownHostException -> -3L; is SocketTimeoutException -> -7L; is ConnectException -> -4L; else -> -6L }
        }
    }

    override fun close() {
        if (running === this) running = null
        handles.forEach(::closeStream)
    }

    companion object {
        private val nextHandle = AtomicLong()
        private val streams = ConcurrentHashMap<Long, Socket>()

        /** Each stream opened, as "host:port isolation" (the launcher's `tor` step prints them). */
        @JvmField val opened: MutableList<String> = Collections.synchronizedList(ArrayList())

        /** Bytes read (0 at the end), -2 a read timeout, -3 a closed stream. */
        @JvmStatic fun read(handle: Long, buffer: ByteArray, offset: Int, length: Int, timeoutMs: Int): Int {
            val socket = streams[handle] ?: return -3
            return try {
                socket.soTimeout = timeoutMs
                socket.getInputStream().read(buffer, offset, length).coerceAtLeast(0)
            } catch (e: SocketTimeoutException) { -2 } catch (e: IOException) { -3 }
        }

        @JvmStatic fun write(handle: Long, buffer: ByteArray, offset: Int, length: Int): Int {
            val socket = streams[handle] ?: return -3
            return try { socket.getOutputStream().write(buffer, offset, length); length } catch (e: IOException) { -3 }
        }

        @JvmStatic fun closeStream(handle: Long) { streams.remove(handle)?.close() }

        /** The client that ArtiNative's streams go through; null while none runs. */
        @Volatile @JvmStatic var running: TorClient? = null

        /** Starts a client that keeps its state in [cacheDir]; it fails when that can't be made. */
        @JvmStatic
        fun bootstrap(config: TorConfig, cacheDir: File): TorClient {
            if (!cacheDir.isDirectory && !cacheDir.mkdirs()) throw IOException("Arti cannot make its cache $cacheDir")
            return TorClient(cacheDir).also { running = it }
        }
    }
}
