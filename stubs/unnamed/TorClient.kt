package unnamed

// Stand-in for the Tor client library (arti, native code that no registry here serves as a JVM
// package). TorManager builds its settings and closes the client; nothing here starts a client,
// so while Tor is on, TorManager's routed calls fail until a real library takes this file's place.

/** Settings of the Tor client. */
class TorConfig

/** A running Tor client; this stand-in runs no circuits, so closing it has nothing to free. */
class TorClient : java.io.Closeable {
    override fun close() {}
}
