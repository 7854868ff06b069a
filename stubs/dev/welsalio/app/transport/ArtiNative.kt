package dev.welsalio.app.transport

// Stand-in for the native entry points of the Tor client (arti, which no registry here serves as a
// JVM package). As in stubs/unnamed/TorClient.kt, no Tor client runs here: connect answers -1
// ("Arti is not running"), so a Tor socket opens no stream and there is no stream to close.
object ArtiNative {
    /** A stream handle (> 0) to host:port through a circuit, or a negative error code. */
    fun connect(host: String, port: Int, isolation: Int, timeoutMs: Int): Long = -1L

    fun closeStream(handle: Long) {}

    /** Bytes read from a stream into buffer (0 at its end), or a negative error code; no stream is open here. */
    fun read(handle: Long, buffer: ByteArray, offset: Int, length: Int, timeoutMs: Int): Int = -1

    /** Bytes written from buffer to a stream, or a negative error code; no stream is open here. */
    fun write(handle: Long, buffer: ByteArray, offset: Int, length: Int): Int = -1
}
