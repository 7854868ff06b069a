package unnamed

/**
 * The state of a bottom sheet: the value it rests at (Hidden, PartiallyExpanded, Expanded) and
 * the anchored drag that moves it (d; draggableState and anchoredState are the same).
 */
open class SheetState(@JvmField val skipPartiallyExpanded: Boolean, initialValue: SheetValue) {
    @JvmField val d = SheetDragState(initialValue)
    @JvmField val draggableState = d
    @JvmField val anchoredState = d

    fun getCurrentValue(): SheetValue = d.currentValue() as SheetValue

    fun currentValue(): SheetValue = getCurrentValue()

    suspend fun expand() = d.animateTo(SheetValue.Expanded)

    suspend fun partialExpand() {
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled." }
        d.animateTo(SheetValue.PartiallyExpanded)
    }

    suspend fun hide() = d.animateTo(SheetValue.Hidden)

    /** Other names: the anchored drag (model) and the value it rests at (getState). */
    @JvmField val model = d

    fun getState(): SheetValue = getCurrentValue()

    /** Shows the sheet: partially expanded when it has that anchor, else expanded. */
    suspend fun show() = d.animateTo(if (d.d.hasAnchorFor(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded else SheetValue.Expanded)

    fun isVisible(): Boolean = getCurrentValue() != SheetValue.Hidden

    /** The sheet's content states (DispatchTask kind 4 sets them). */
    @JvmField var snippet: ContentState? = null
    @JvmField var packageInfo: ContentState? = null
    @JvmField var info: ContentState? = null
}
