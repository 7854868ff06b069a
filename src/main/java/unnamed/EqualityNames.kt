package unnamed

import android.content.ContextWrapper

// Names that EqualityPolicy.kt uses: the interfaces its kinds implement and the singletons its
// companion builds beside its own kinds.

/**
 * A window's metrics read from its context (measureWindow is MonotonicClock's computeWindowMetrics),
 * and the monotonic time source's reads.
 */
interface MeasuredSource : MonotonicClock {
    fun measureWindow(wrapper: ContextWrapper, measurer: WidthMeasurer): CertificateProof?

    override fun computeWindowMetrics(context: ContextWrapper, densityMeasurer: WidthMeasurer): WindowMetrics =
        checkNotNull(measureWindow(context, densityMeasurer)) { "no window metrics for $context" }

    fun currentNanos(): Long

    fun markNow(): ClockMark

    /** NeverEqualPolicy's comparison: no two values are equivalent. */
    fun neverEqual(current: Any?, new: Any?): Boolean
}

/** Takes a mutable list and empties it. */
interface MutableListConsumer {
    fun clear(composition: SyncCallback)
}

typealias SyncCallback = MutableList<Any?>

/** The unspecified defaults of a fill: no brush and a NaN width. */
interface SolidColor {
    val defaultValue: FillBrush?
    val floatDefault: Float
}

typealias FillBrush = PaintBrush
typealias CertificateProof = WindowMetrics

/** The monotonic clock (System.nanoTime) that EqualityPolicy's time source (kind 23) reads. */
object MonotonicTimeSource {
    @JvmStatic
    val state: MonotonicTimeSource get() = this

    @JvmStatic
    val nanos: Long get() = System.nanoTime()

    @JvmStatic
    fun read(): Long = System.nanoTime()
}

typealias TimeSourceProvider = MonotonicTimeSource

/** A reading of the monotonic clock, in nanoseconds. */
class ClockMark(@JvmField val nanos: Long)

/** Singletons that EqualityPolicy's companion builds beside its own kinds; no file reads them, so they keep only their kind. */
class SharedHandler(@JvmField val kind: Int)

class SharedCallback(@JvmField val kind: Int)

class SharedAction(@JvmField val kind: Int)

class DefaultProvider
