package unnamed

/** Another name of SheetDragState (an anchored draggable state), as drag nodes hold it. */
class p7(initialValue: Any?) : SheetDragState(initialValue)
