package unnamed

import java.io.EOFException
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

/** Counts the bytes read through it and fails once more than [limit] have been read. */
class ByteBudgetInputStream(input: InputStream, private val limit: Long) : FilterInputStream(input) {
    @JvmField
    var bytesRead = 0L

    private fun count(n: Long) {
        if (n <= 0) return
        bytesRead += n
        if (bytesRead > limit) throw IOException("catalog bundle exceeds limit")
    }

    override fun read(): Int = super.read().also { if (it >= 0) count(1) }

    override fun read(b: ByteArray, off: Int, len: Int): Int = super.read(b, off, len).also { count(it.toLong()) }

    override fun skip(n: Long): Long = super.skip(n).also { count(it) }
}

/**
 * A tar stream. The outer one (no [parent]) counts in [byteCount] the bytes read so far; a member
 * reads at most [byteCount] more bytes of its parent, so its byteCount is what is left unread.
 */
class TarInputStream private constructor(input: InputStream, @JvmField val parent: InputStream?, @JvmField var byteCount: Long) :
    FilterInputStream(input) {
    constructor(input: InputStream) : this(input, null, 0L)

    constructor(parent: TarInputStream, size: Long) : this(parent, parent, size)

    override fun read(): Int {
        if (parent != null && byteCount <= 0) return -1
        val b = super.read()
        if (b >= 0) byteCount += if (parent == null) 1 else -1
        return b
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        val wanted = if (parent == null) len else minOf(len.toLong(), byteCount).toInt()
        if (wanted <= 0) return -1
        val n = super.read(b, off, wanted)
        if (n > 0) byteCount += if (parent == null) n.toLong() else -n.toLong()
        return n
    }

    override fun skip(n: Long): Long {
        val buffer = ByteArray(minOf(n, 8192L).toInt().coerceAtLeast(1))
        var skipped = 0L
        while (skipped < n) {
            val r = read(buffer, 0, minOf(buffer.size.toLong(), n - skipped).toInt())
            if (r < 0) break
            skipped += r
        }
        return skipped
    }

    /** Skips exactly [n] bytes; a stream that ends first is a truncated archive. */
    fun skipFully(n: Long) {
        if (skip(n) < n) throw EOFException("truncated tar")
    }

    override fun markSupported(): Boolean = false
}

/** Fields of a 512-byte tar header. */
object TarHeader {
    /** The field of [length] bytes at [offset], up to its first NUL. */
    @JvmStatic
    fun readString(block: ByteArray, offset: Int, length: Int): String {
        var end = offset
        while (end < offset + length && block[end] != 0.toByte()) end++
        return String(block, offset, end - offset, Charsets.UTF_8)
    }
}
