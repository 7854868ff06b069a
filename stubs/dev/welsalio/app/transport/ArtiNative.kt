package dev.welsalio.app.transport

import unnamed.TorClient

// Stand-in for the native entry points of the Tor client (arti, which no registry here serves as a
// JVM package): they reach the running stand-in client of stubs/unnamed/TorClient.kt; while none
// runs, connect answers -1 ("Arti is not running"); a closed stream answers -3.
object ArtiNative {
    /** A stream handle (> 0) to host:port through a circuit, or a negative error code. */
    fun connect(host: String, port: Int, isolation: Int, timeoutMs: Int): Long =
        TorClient.running?.connect(host, port, isolation, timeoutMs) ?: -1L

    fun closeStream(handle: Long) = TorClient.closeStream(handle)

    /** Bytes read from a stream into buffer (0 at its end), or a negative error code. */
    fun read(handle: Long, buffer: ByteArray, offset: Int, length: Int, timeoutMs: Int): Int =
        TorClient.read(handle, buffer, offset, length, timeoutMs)

    /** Bytes written from buffer to a stream, or a negative error code. */
    fun write(handle: Long, buffer: ByteArray, offset: Int, length: Int): Int =
        TorClient.write(handle, buffer, offset, length)
}
