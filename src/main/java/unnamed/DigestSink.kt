package unnamed

import java.nio.ByteBuffer

/** A sink of APK bytes (ByteSink) under the names a digesting sink gives its two write forms. */
interface DigestSink : ByteSink {
    fun consume(bytes: ByteArray, offset: Int, length: Int)

    fun consume(buffer: ByteBuffer)

    override fun write(bytes: ByteArray, offset: Int, length: Int) = consume(bytes, offset, length)

    override fun write(buffer: ByteBuffer) = consume(buffer)
}
