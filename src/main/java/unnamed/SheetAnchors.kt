package unnamed

/** The anchors of an anchored draggable: the offset of each value (anchorMap is the same map); l is hasAnchorFor. */
class SheetAnchors(@JvmField val positions: Map<Any?, Float>) {
    @JvmField val anchorMap: Map<Any?, Float> = positions

    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    fun hasAnchorFor(value: Any?): Boolean = positions.containsKey(value)

    fun l(value: Any?): Any = hasAnchorFor(value)

    fun d(value: Any?): Float = positionOf(value)

    /** The value whose anchor is nearest to offset, null without anchors. */
    fun closest(offset: Float): Any? = positions.minByOrNull { Math.abs(it.value - offset) }?.key
}

/**
 * A state dragged between anchored values (AnchoredDraggableState): h holds the value it rests
 * at, d its anchors, offset where it is now. A drag moves the offset within the anchors; settle
 * and animateTo move it to an anchor, which becomes the current value.
 */
open class SheetDragState(initialValue: Any?) {
    @JvmField val h = MutableState(initialValue)
    @JvmField var d = SheetAnchors(emptyMap())
    @JvmField val offset = MutableState(Float.NaN)

    fun getAnchors(): SheetAnchors = d

    fun d(): SheetAnchors = d

    /** The offset, which must have been set by anchors. */
    fun f(): Float = (offset.getValue() as Float).also { check(!it.isNaN()) { "The offset was read before being initialized." } }

    /** The offset that a drag by delta would reach, kept between the first and last anchors. */
    fun e(delta: Float): Float = ((offset.getValue() as Float).let { if (it.isNaN()) 0f else it } + delta)
        .coerceIn(d.positions.values.minOrNull() ?: Float.NEGATIVE_INFINITY, d.positions.values.maxOrNull() ?: Float.POSITIVE_INFINITY)

    fun anchors(): SheetAnchors = d

    fun currentValue(): Any? = h.getValue()

    /** New anchors: the offset snaps to the current value's anchor, or the nearest one when it has none. */
    fun updateAnchors(anchors: SheetAnchors) {
        d = anchors
        val value = if (anchors.hasAnchorFor(h.getValue())) h.getValue() else anchors.closest(offset.getValue() as Float)
        if (value != null) {
            h.setValue(value)
            offset.setValue(anchors.positionOf(value))
        }
    }

    /** Moves by delta, kept between the first and last anchors; gives the part consumed. */
    fun dispatchRawDelta(delta: Float): Float {
        val current = offset.getValue() as Float
        if (current.isNaN() || d.positions.isEmpty()) return 0f
        val next = e(delta)
        offset.setValue(next)
        return next - current
    }

    /** After a drag: animates to the nearest anchor, or back to the current value when flags refuses that one. */
    suspend fun settle() {
        val target = d.closest(offset.getValue() as Float) ?: return
        animateTo(if (flags.getFlag(target) as Boolean) target else h.getValue())
    }

    /** Animates the offset to target's anchor (when it has one) and rests there. */
    suspend fun animateTo(target: Any?) {
        val position = d.positionOf(target)
        val start = offset.getValue() as Float
        if (!position.isNaN() && !start.isNaN() && start != position) {
            val animatable = FlowRepository(start, Converters.floatConverter, null)
            animatable.animateTo(position, SpringSpec(1.0f, 400.0f, null), 0f, Function1<FlowRepository, Any?> {
                offset.setValue(it.getValue())
                kotlin.Unit
            })
        }
        if (!position.isNaN()) offset.setValue(position)
        h.setValue(target)
    }

    /** Whether the state may move to a value (confirmValueChange); no caller restricts it. */
    @JvmField var flags: Function1<Any?, Any?> = Function1 { true }
}
