/*
 * Scans the owner's metadata array eight control bytes per Long and yields the key of every
 * occupied slot. Before each yield it stores the slot's index in `iterator.position`, so the
 * consumer can act on the entry it just received.
 */
package unnamed

import kotlin.Unit

class PackedLongScan(
    private val view: BackedSet,
    private val iterator: MultiIterator,
) : suspend (YieldScope) -> Unit {

    override suspend fun invoke(scope: YieldScope) {
        val metadata = view.owner.metadata
        val lastIndex = metadata.size - 2
        // Metadata shorter than two Longs yields nothing.
        if (lastIndex < 0) return
        var group = 0
        while (true) {
            var slot = metadata[group]
            // Groups in which every slot is empty or deleted are skipped
            if (slot.inv() shl 7 and slot and GROUP_MASK != GROUP_MASK) {
                // Gives 8 for every group before `lastIndex` and 7 for the group at `lastIndex`.
                // For example, with group 3 and lastIndex 3, `0.inv()` is -1, and -1 `ushr` 31 is
                // 1.
                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (position in 0 until slotCount) {
                    // A control byte below 0x80 marks an occupied slot
                    if (slot and 0xFFL < 0x80L) {
                        val index = (group shl 3) + position
                        iterator.position = index
                        scope.yieldValue(view.owner.keys[index])
                    }
                    slot = slot shr 8
                }
                // Only the final, shorter group reaches this return.
                if (slotCount != 8) return
            }
            if (group == lastIndex) return
            group++
        }
    }

    private companion object {
        const val GROUP_MASK = -0x7f7f7f7f7f7f7f80L
    }
}
