package unnamed

/** A text message waiting in a web socket's queue, as its UTF-8 bytes. */
class QueuedMessage(@JvmField val message: ByteHolder)
