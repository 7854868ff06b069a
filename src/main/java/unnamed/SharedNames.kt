package unnamed

// Second names that SharedUtils.kt uses for classes that exist under other names.
typealias Vector1 = AnimationVector
typealias Vector2 = AnimationVector
typealias Vector3 = AnimationVector
typealias Vector4 = AnimationVector
typealias Failures = Preconditions
typealias ComposeErrors = Preconditions
typealias FunctionExtensionWrapper = Function1<Any?, Any?>
typealias Text = StyledText
typealias RoleHolder = Role

// Outbox relay picking: the relays (ErrorMessage) each filter (SlotEntry) is sent to.
typealias ErrorMessage = CatalogNameKey
typealias SlotEntry = RelayFilter

// A filter's fields under the names the relay picking reads.
val RelayFilter.items: List<*>? get() = ids
@Suppress("UNCHECKED_CAST")
val RelayFilter.groupNames: List<String>? get() = authors as List<String>?
val RelayFilter.extras: List<*>? get() = kinds
val RelayFilter.attributes: Map<*, *>? get() = tags
val RelayFilter.startValue: Long? get() = since
val RelayFilter.endValue: Long? get() = until
val RelayFilter.count: Int? get() = limit
val RelayFilter.label: String? get() = search

/** One author (name) and the relays it can be reached on while relays are picked. */
class SlotGroup(@JvmField val name: String, @JvmField val items: List<ErrorMessage>) {
    companion object {
        /** The same author with other relays. */
        @JvmStatic
        fun withItems(group: SlotGroup, items: List<ErrorMessage>): SlotGroup = SlotGroup(group.name, items)
    }
}

/** An author's relay list: the relays it writes to (primary) and reads from (secondary). */
class SlotCandidates(@JvmField val primary: List<ErrorMessage>, @JvmField val secondary: List<ErrorMessage>)

typealias SwipeBackEvent = NavigationEvent

// A ZIP file's sections, as an APK's signature and manifest are found in it.
typealias ZipSource = ByteSource
typealias ZipEndRecord = ZipSectionInfo

object ZipSections {
    private const val EOCD_SIZE = 22
    private const val EOCD_MAGIC = 0x06054b50

    /**
     * Finds the End of Central Directory record whose comment is at most [maxCommentSize] bytes:
     * the record (little-endian, from its start to the file's end) and its offset, or null.
     */
    @JvmStatic
    fun findEocd(source: ZipSource, maxCommentSize: Int): ObjectPair? {
        val size = source.size()
        if (size < EOCD_SIZE) {
            return null
        }
        val maxComment = minOf(maxCommentSize.toLong(), size - EOCD_SIZE).toInt()
        val start = size - EOCD_SIZE - maxComment
        val buf = source.a(start, EOCD_SIZE + maxComment)
        buf.order(java.nio.ByteOrder.LITTLE_ENDIAN)
        val base = buf.position()
        // The record's comment length must reach exactly to the end of the file.
        for (comment in 0..maxComment) {
            val at = base + maxComment - comment
            if (buf.getInt(at) == EOCD_MAGIC && (buf.getShort(at + 20).toInt() and 0xffff) == comment) {
                val dup = buf.duplicate()
                dup.position(at)
                val eocd = dup.slice()
                eocd.order(java.nio.ByteOrder.LITTLE_ENDIAN)
                return ObjectPair(eocd, start + maxComment - comment)
            }
        }
        return null
    }

    @JvmStatic
    fun assertLittleEndian(buffer: java.nio.ByteBuffer) {
        require(buffer.order() == java.nio.ByteOrder.LITTLE_ENDIAN) { "ByteBuffer byte order must be little endian" }
    }
}

/** Platform codenames by first letter, each with the API level of its release, sorted by letter. */
object CodenameTable {
    @JvmField
    val entries: Array<ObjectPair> = arrayOf(
        ObjectPair('C', 3), ObjectPair('D', 4), ObjectPair('E', 5), ObjectPair('F', 8), ObjectPair('G', 9),
        ObjectPair('H', 11), ObjectPair('I', 14), ObjectPair('J', 16), ObjectPair('K', 19), ObjectPair('L', 21),
        ObjectPair('M', 23), ObjectPair('N', 24), ObjectPair('O', 26), ObjectPair('P', 28), ObjectPair('Q', 29),
        ObjectPair('R', 30), ObjectPair('S', 31), ObjectPair('T', 33), ObjectPair('U', 34), ObjectPair('V', 35),
    )

    @JvmField
    val comparator: Comparator<ObjectPair> = Comparator { x, y -> (x.first as Char).compareTo(y.first as Char) }
}
