/*
 * Walks the chunks of a compiled binary XML buffer one at a time. It keeps the string table and
 * resource id table it passes, so later element chunks can resolve their indexes. The constructor
 * checks the file header and skips it. Each next call then consumes chunks until it reaches an
 * element start or end, updating eventType, depth, elementName, namespace and the attribute list.
 * Attribute accessors read only the element last returned, and reads past the buffer during
 * construction or next surface as XmlParseException.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A pull parser of Android's binary XML (an APK's compiled AndroidManifest.xml). Events: 1 start
 * of document, 2 end of document, 3 start of an element, 4 end of an element. Element names,
 * namespaces and attributes are read at events 3 and 4; depth is 1 for the root element.
 */
class BinaryXmlParser @Throws(XmlParseException::class) constructor(buffer: ByteBuffer) {

    /** One attribute of the current element: [type] is its raw value type (3 string, 16/17 int...). */
    class Attribute(@JvmField val nameIndex: Int, @JvmField val type: Int, @JvmField val data: Int, @JvmField val rawIndex: Int)

    /**
     * slice makes offset 0 the start of the given buffer's remaining bytes, so every absolute get
     * below is relative to the XML itself.
     */
    private val xml: ByteBuffer = buffer.slice().order(ByteOrder.LITTLE_ENDIAN)
    private var strings: Array<String?> = emptyArray()
    private var resourceIds = IntArray(0)
    private var attributes: List<Attribute> = emptyList()
    /**
     * An end event lowers depth only at the following next call, so during event 4 depth still
     * equals the closing element's depth from its event 3.
     */
    private var pendingPop = false

    var eventType = 1
        private set
    var depth = 0
        private set
    var elementName: String? = null
        private set
    var namespace: String? = null
        private set

    init {
        try {
            // The first 16-bit value must be 3, and at least an 8-byte chunk header must be
            // present.
            if (xml.remaining() < 8 || (xml.getShort(0).toInt() and 0xffff) != 0x0003) {
                throw XmlParseException("Not a binary XML file")
            }
            // Skips the outer header by its own header size, so the first next call starts at the
            // first inner chunk.
            xml.position(xml.getShort(2).toInt() and 0xffff)
        } catch (e: IndexOutOfBoundsException) {
            throw XmlParseException("Truncated binary XML", e)
        }
    }

    val attributeCount: Int get() = attributes.size

    fun attributeAt(index: Int): Attribute = attributes[index]

    /** The resource id of the attribute's name (such as android.R.attr.minSdkVersion), or 0. */
    fun attributeNameResId(index: Int): Int = resourceIds.getOrElse(attributes[index].nameIndex) { 0 }

    @Throws(XmlParseException::class)
    fun intValue(index: Int): Int {
        val a = attributes[index]
        // Values of type 3 index the string table and are parsed as decimal text, so "21" gives
        // 21; all other types return data as stored.
        if (a.type != 3) {
            return a.data
        }
        val s = stringAt(a.data)
        return s?.toIntOrNull() ?: throw XmlParseException("Attribute value is not an integer: $s")
    }

    fun stringValue(index: Int): String {
        val a = attributes[index]
        // Type 3 reads the string at data, other types the string at rawIndex; when neither
        // resolves, for example with a negative rawIndex, the decimal text of data is returned.
        return (if (a.type == 3) stringAt(a.data) else stringAt(a.rawIndex)) ?: a.data.toString()
    }

    /** Moves to the next element start or end, or to the end of the document; returns the event. */
    @Throws(XmlParseException::class)
    fun next(): Int {
        // Applies the depth drop deferred by the previous end event.
        if (pendingPop) {
            depth--
            pendingPop = false
        }
        try {
            // Fewer than 8 bytes left, too few for a chunk header, ends the walk and reports end
            // of document.
            while (xml.remaining() >= 8) {
                val start = xml.position()
                val type = xml.getShort(start).toInt() and 0xffff
                val headerSize = xml.getShort(start + 2).toInt() and 0xffff
                val size = xml.getInt(start + 4)
                // Rejects a chunk whose size is below its header, whose header is below 8 bytes or
                // which runs past the limit; since size is then at least 8, each pass makes
                // progress.
                if (size < headerSize || headerSize < 8 || size > xml.limit() - start) {
                    throw XmlParseException("Bad chunk at offset $start")
                }
                // The position moves past the whole chunk before it is handled, so handlers read
                // by absolute offset and unrecognised chunk types are simply skipped.
                xml.position(start + size)
                when (type) {
                    0x0001 -> readStrings(start, headerSize)
                    // Each 4-byte entry is the id for the string of the same index, which
                    // attributeNameResId looks up; a 12-byte body holds 3 ids.
                    0x0180 -> resourceIds = IntArray((size - headerSize) / 4) { xml.getInt(start + headerSize + it * 4) }
                    0x0102 -> {
                        readElement(start + headerSize)
                        // Depth rises after the element is read, so the root's start event reports
                        // depth 1.
                        depth++
                        eventType = 3
                        return eventType
                    }
                    0x0103 -> {
                        val ext = start + headerSize
                        namespace = stringAt(xml.getInt(ext)) ?: ""
                        elementName = stringAt(xml.getInt(ext + 4))
                        // End events carry no attributes, so the accessors see an empty list.
                        attributes = emptyList()
                        pendingPop = true
                        eventType = 4
                        return eventType
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            throw XmlParseException("Truncated binary XML", e)
        }
        eventType = 2
        return eventType
    }

    private fun readElement(ext: Int) {
        namespace = stringAt(xml.getInt(ext)) ?: ""
        elementName = stringAt(xml.getInt(ext + 4))
        // Attribute records start attrStart bytes past the extension and lie attrSize bytes apart;
        // in each, the name index is at +4, the raw string index at +8, the type byte at +15 and
        // the value at +16.
        val attrStart = xml.getShort(ext + 8).toInt() and 0xffff
        val attrSize = xml.getShort(ext + 10).toInt() and 0xffff
        val count = xml.getShort(ext + 12).toInt() and 0xffff
        attributes = List(count) {
            val at = ext + attrStart + it * attrSize
            Attribute(xml.getInt(at + 4), xml.get(at + 15).toInt() and 0xff, xml.getInt(at + 16), xml.getInt(at + 8))
        }
    }

    private fun readStrings(start: Int, headerSize: Int) {
        val count = xml.getInt(start + 8)
        // Bit 0x100 of the pool flags selects UTF-8 decoding; otherwise strings are read as
        // UTF-16.
        val utf8 = (xml.getInt(start + 16) and 0x100) != 0
        // Each offset-table entry after the header is added to this data start, which itself is
        // relative to the chunk start.
        val data = start + xml.getInt(start + 20)
        strings = Array(count) {
            val at = data + xml.getInt(start + headerSize + it * 4)
            if (utf8) utf8At(at) else utf16At(at)
        }
    }

    private fun utf16At(at: Int): String {
        var pos = at
        var len = xml.getShort(pos).toInt() and 0xffff
        pos += 2
        // A length with the top bit set spans two 16-bit units, the low 15 bits of the first being
        // the high half: 0x8001 then 0x0002 gives 65538 chars.
        if (len and 0x8000 != 0) {
            len = ((len and 0x7fff) shl 16) or (xml.getShort(pos).toInt() and 0xffff)
            pos += 2
        }
        // Reads exactly len 16-bit chars; no terminator is consumed or checked.
        return String(CharArray(len) { xml.getChar(pos + it * 2) })
    }

    private fun utf8At(at: Int): String {
        var pos = at
        // The UTF-16 length comes first (skipped), then the UTF-8 byte count; each takes 1 or 2 bytes.
        pos += if (xml.get(pos).toInt() and 0x80 != 0) 2 else 1
        var len = xml.get(pos).toInt() and 0xff
        pos++
        if (len and 0x80 != 0) {
            // A two-byte byte count works the same way: 0x81 then 0x05 gives (1 << 8) | 5 = 261
            // bytes.
            len = ((len and 0x7f) shl 8) or (xml.get(pos).toInt() and 0xff)
            pos++
        }
        return String(ByteArray(len) { xml.get(pos + it) }, Charsets.UTF_8)
    }

    /**
     * Any index outside the table, negative ones included, resolves to null rather than throwing.
     */
    private fun stringAt(index: Int): String? = if (index < 0 || index >= strings.size) null else strings[index]
}
