package unnamed

/** Another name of SheetDragState (an anchored draggable state), as drag nodes hold it; n moves its offset. */
class p7(initialValue: Any?) : SheetDragState(initialValue) {
    @JvmField val n: l7 = l7 { newOffset, _ -> offset.setValue(newOffset) }
}
