package unnamed

import kotlinx.coroutines.channels.Channel

// Names that the animation and drag Kotlin files (Drainer.kt, AnimateFloatLambda.kt,
// AnimationLambda.kt, SliderValueSync.kt) use.

/** A drag has started at startPoint (a packed offset). */
class StartEvent(@JvmField val startPoint: Long)

/** A drag has moved by delta along its orientation. */
class UpdateEvent(@JvmField val delta: Float)

/** A drag has ended with velocity along its orientation. */
class StopEvent(@JvmField val velocity: Float)

/** A drag was cancelled. */
object CancelEvent

/** The queue of a draggable's drag events: next waits for the next one. */
class DragEvents {
    private val channel = Channel<Any?>(Channel.UNLIMITED)

    fun send(event: Any?) {
        channel.trySend(event)
    }

    suspend fun next(): Any? = channel.receive()
}

/** A seekable transition's target state, as the snap names it. */
typealias SnapTarget = Any?

/** The transition that a seek moves (Compose's Transition). */
typealias TransitionController = ProcessState

object AnimationSpecs {
    /** A snap: the value is at the target at once (a tween of no duration). */
    @JvmField val ALTERNATE: MotionSpec = TweenSpec(0, 0, EasingValues.DEFAULT)
}

/** modifier with the test tag tag (SemanticsModifiers.testTag). */
fun withTestTag(modifier: Modifier, tag: String): Modifier = SemanticsModifiers.testTag(modifier, tag)

// The sizing and drawing names of EqualityPolicy's drawable composables.
object SizeDefaults {
    /** fillMaxSize's element. */
    @JvmField val FILL: FillElement = SizeKt.FillMaxSize
}

object ModifierSizing {
    /** modifier filled to the element's fraction of the incoming size. */
    @JvmStatic fun fill(modifier: Modifier, fill: FillElement): Modifier = modifier.then(fill)
}

object CanvasBox {
    /** An empty layout of modifier's size: what modifier draws (Canvas). */
    @JvmStatic fun render(modifier: Modifier) = Spacers.spacer(Composer.current(), modifier)
}

object Locals {
    @JvmField val CONTEXT: ProvidableCompositionLocal = AndroidLocals.LOCAL_CONTEXT
}

/** The local's value where the composing composer is (CompositionLocal.current). */
val ProvidableCompositionLocal.current: Any? get() = getCurrent(Composer.current())

/** Draws a drawable stretched over the draw scope (kind 10, the only kind built). */
class DrawLambda(@JvmField val kind: Int, @JvmField val drawable: android.graphics.drawable.Drawable) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val size = draw.getSize()
        drawable.setBounds(0, 0, Math.round(PackedOffset.xOf(size)), Math.round(PackedOffset.yOf(size)))
        val canvas = (draw.getDrawState().getCanvas() as CanvasWrapper).canvas
        canvas.save()
        try {
            drawable.draw(canvas)
        } finally {
            canvas.restore()
        }
        return kotlin.Unit
    }
}

/** SliderValueSync as the suspend lambda's constructor is called, with its (unused) completion. */
@Suppress("UNUSED_PARAMETER")
fun SliderValueSync(newValue: Any?, oldValue: Any?, state: SeekableState, transition: ProcessState, progress: Float, completion: Continuation?) =
    SliderValueSync(newValue, oldValue, state, transition, progress)
