package unnamed

/**
 * Yields the values of the occupied slots of list's map in slot order; the slot of each one is kept
 * in iterator.position so that remove can take it out.
 */
class PackedIntScan(private val list: BackedList, private val iterator: MultiIterator) : suspend (YieldScope) -> kotlin.Unit {
    override suspend fun invoke(scope: YieldScope) {
        val map = list.backing
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // Eight control bytes to a word, seven in the last; a byte below 0x80 is an occupied slot.
            val slotCount = if (group == lastIndex) 7 else 8
            for (position in 0 until slotCount) {
                if (slot and 0xFFL < 0x80L) {
                    val index = (group shl 3) + position
                    iterator.position = index
                    scope.yieldValue(map.values[index])
                }
                slot = slot shr 8
            }
        }
    }
}
