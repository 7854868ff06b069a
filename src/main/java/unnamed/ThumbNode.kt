package unnamed

import kotlinx.coroutines.launch

/**
 * The node of a Material switch (Switches.Element): it draws the track, its border and the thumb,
 * whose radius in dp (secondaryAnimatable) and place along the track (primaryAnimatable, 0 at the
 * start, 1 at the end) animate to the checked state by AnimateFloatLambda, with animationSpec
 * (ALTERNATE, a snap, while useAlternateSpec: the thumb is pressed; nothing presses it here).
 */
class ThumbNode : ModifierNode(), DrawModifierNode {
    @JvmField var element: Switches.Element? = null
    @JvmField var primaryAnimatable: FlowRepository? = null
    @JvmField var secondaryAnimatable: FlowRepository? = null
    @JvmField var useAlternateSpec = false
    @JvmField var animationSpec: MotionSpec = TweenSpec(100, 0, EasingValues.DEFAULT)

    fun update(element: Switches.Element) {
        val radius = if (element.checked) 12f else 8f
        val place = if (element.checked) 1f else 0f
        if (this.element == null) {
            secondaryAnimatable = FlowRepository(radius, Converters.floatConverter, null)
            primaryAnimatable = FlowRepository(place, Converters.floatConverter, null)
        } else {
            if (secondaryAnimatable?.e?.getValue() != radius) animate(radius, 0)
            if (primaryAnimatable?.e?.getValue() != place) animate(place, 1)
        }
        this.element = element
    }

    /** Animates the radius (kind 0) or the place to value, drawing again each frame until it ends. */
    private fun animate(value: Float, kind: Int) {
        coroutineScope().launch {
            val redraw = launch {
                while (true) FrameClocks.clockOf(coroutineContext).withFrame { DrawInvalidator.invalidate(this@ThumbNode) }
            }
            AnimateFloatLambda(this@ThumbNode, value, kind)(this)
            redraw.cancel()
            DrawInvalidator.invalidate(this@ThumbNode)
        }
    }

    override fun draw(scope: ContentDrawingScope) {
        val e = element ?: return scope.drawContent()
        val size = scope.getSize()
        val width = PackedOffset.xOf(size)
        val height = PackedOffset.yOf(size)
        val stroke = scope.dpToPx(2.0f)
        val radius = OriginPacker.pack(height / 2, height / 2)
        scope.drawBrushRoundRect(SolidBrush(e.track), 0L, size, radius, 1.0f, f34.FILL)
        val inset = OriginPacker.pack(stroke / 2, stroke / 2)
        scope.drawBrushRoundRect(SolidBrush(e.border), inset, OriginPacker.pack(width - stroke, height - stroke),
                radius, 1.0f, StrokeStyle(stroke, 0.0f, 0, 0, 14))
        val thumbRadius = scope.dpToPx(secondaryAnimatable?.getValue() as? Float ?: 8f)
        val place = primaryAnimatable?.getValue() as? Float ?: 0f
        val centerX = height / 2 + place * (width - height)
        scope.drawCircle(e.thumb, thumbRadius, OriginPacker.pack(centerX, height / 2), f34.FILL)
        scope.drawContent()
    }
}
