package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.transformLatest

// Names that MultiCaseSuspendLambda.kt uses for classes in the build.

/** The signer of the user's events (case 8). */
typealias Signer = Contract

// The recompose loop (case 10): its body block and the parent frame clock.
typealias bs2 = TriFunction<Any?, Any?, Any?, Any?>
typealias ce = FrameClock

/** The composition's groups as a table; its slots [ScopeTable.j] are the restart scopes the groups hold. */
val CompositionImpl.m: ScopeTable get() = ScopeTable(this)

class ScopeTable(composition: CompositionImpl) {
    @JvmField
    val j: List<Any?> = ArrayList<Any?>().also { collect(composition.composer.root, it) }

    private fun collect(group: Composer.Group, into: MutableList<Any?>) {
        group.scope?.let { into.add(it) }
        for (child in group.children) collect(child, into)
    }
}

// Room's query flow (case 4): the query, run again for every invalidation of its tables.
typealias i04 = java.util.concurrent.Callable<*>

/** The key of Room's transaction element; no coroutine here runs in a Room transaction, so contexts never hold one. */
object bp3 {
    @JvmField
    val h: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> =
        object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}

/** The context's element under key; the Kotlin files' short name of get. */
fun kotlin.coroutines.CoroutineContext.u(key: kotlin.coroutines.CoroutineContext.Key<*>): Any? =
    @Suppress("UNCHECKED_CAST") get(key as kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>)

/**
 * The producer of a Room query flow under its R8 name: for each signal on [invalidations] it runs
 * [query] and sends the result to [results]. [observer] names the tables (h) and the channel (i) an
 * invalidation tracker signals; the database has no tracker yet, so only the first signal comes.
 */
fun pe(
    database: androidx.work.impl.WorkDatabase, observer: pm2, invalidations: ChannelHandle, query: i04,
    results: ChannelHandle, completion: Continuation?,
): Function2<Any?, Any?, Any?> = Function2 { _, cont ->
    @Suppress("UNCHECKED_CAST")
    suspend {
        for (signal in invalidations) results.send(query.call())
        kotlin.Unit
    }.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)
}

// A seekable transition's animateTo (case 13) under the short names the Kotlin files read.
typealias b23 = SeekState
typealias xf = AnimationVector

val SeekableProcessSource.d: Any? get() = composedTargetState
val SeekableProcessSource.m: Long get() = lastFrameNanos
val SeekableProcessSource.f: Long get() = totalDurationNanos
var SeekableProcessSource.o: SeekState?
    get() = seekState
    set(value) { seekState = value }

fun FloatState.h(): Float = floatValue

/** Sets the value at index; the Kotlin files' short name of set. */
fun AnimationVector.e(value: Float, index: Int) = set(index, value)

var SeekState.a: Long
    get() = playTimeNanos
    set(value) { playTimeNanos = value }
var SeekState.b: av3?
    get() = animation as av3?
    set(value) { animation = value }
var SeekState.c: Boolean
    get() = isComplete
    set(value) { isComplete = value }
var SeekState.d: Float
    get() = value
    set(value) { this.value = value }
val SeekState.e: AnimationVector get() = progress
var SeekState.f: AnimationVector?
    get() = initialVelocity
    set(value) { initialVelocity = value }
var SeekState.g: Long
    get() = durationNanos
    set(value) { durationNanos = value }
var SeekState.h: Long
    get() = remainingNanos
    set(value) { remainingNanos = value }

/** withFrameNanos under its short name, with the case's continuation. */
fun FrameClock.a(onFrame: Function1<*, *>, continuation: Continuation): Any? {
    @Suppress("UNCHECKED_CAST")
    val frame = onFrame as Function1<Long, Any?>
    return suspend { withFrame(frame) }.startCoroutineUninterceptedOrReturn(continuation)
}

// A relay subscription (case 5): what it asks for, how, on which pool, and the subscriber's end.

/** What to ask the relays for: the filters and the extra ones sent with them. */
class SubscriptionRequest(@JvmField val filters: List<RelayFilter>, @JvmField val extraFilters: List<RelayFilter>) {
    fun all(): List<RelayFilter> = filters + extraFilters
}

/** live keeps the subscription open for new events; else it ends with the relays' stored events or after timeout. */
class SubscriptionOptions(@JvmField val live: Boolean, val timeout: kotlin.time.Duration)

/** The relay pool a subscription runs on. */
class RelayPoolHolder(@JvmField val pool: RelayPool?)

/** The subscriber's end: events go to onEvent until it is closed (callers hold lock). */
class SubscriptionHandle(private val onEvent: (Entry) -> kotlin.Unit) {
    @JvmField
    val lock = Any()

    @Volatile
    var closed = false
        private set

    fun deliver(event: Entry) = synchronized(lock) { if (!closed) onEvent(event) }

    fun close() {
        closed = true
    }
}

/** Hands each event collected to a subscription's handle (kind 7). */
class fb(@JvmField val kind: Int, @JvmField val handle: SubscriptionHandle) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any {
        handle.deliver(value as Entry)
        return Unit.a
    }
}

/** Flow helpers that R8 merged: transformLatest (m0) and channelFlow (I). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
object x20 {
    @JvmStatic
    fun m0(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        transform: suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> kotlin.Unit,
    ): Flow = Flows.of(flow.transformLatest(transform))

    @JvmStatic
    fun I(block: suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> kotlin.Unit): Flow =
        Flows.of(kotlinx.coroutines.flow.channelFlow(block))
}

// A tap-and-press gesture (case 16: detectTapAndPress's scope): the pointer scope, the press
// callback, the tap callback and the press scope.
typealias xl2 = androidx.compose.ui.input.pointer.PointerInputScope
typealias vk3 = PressHandler
typealias ym2 = PressScope

// A text field's platform input session (case 0): the view's input method manager, the request
// that the IME talks to while the session lasts, and whether stylus handwriting is offered.
typealias wd1 = ViewStateController

/** Whether stylus handwriting is offered (API 34 and above). */
object if3 {
    @JvmField
    val a: Boolean = SdkVersions.eventsEnabled
}

/** The input method request of view: a session on the view's input method manager (localToScreen places it; cursor anchor info is not sent yet). */
@Suppress("UNUSED_PARAMETER")
fun js1(view: android.view.View, localToScreen: Any?, controller: ViewStateController): TextInputSession =
    TextInputSession(view, controller)

/**
 * A view's platform text input session (h is the view): a(request) makes request the view's
 * input method request, restarting its input, and keeps it until the caller is cancelled.
 */
class gc(@JvmField val h: android.view.View) {
    @Volatile
    @JvmField
    var request: TextInputSession? = null

    fun a(request: TextInputSession, continuation: Continuation): Any? = suspend {
        this.request = request
        val manager = request.controller.inputMethodManager()
        manager.restartInput(h)
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            this.request = null
            manager.restartInput(h)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The image request's loader and options that case 9 reads (nothing builds case 9): no file shows the image loader. */
class er2(@JvmField val c: Options) {
    class Options(@JvmField val a: Any?)
}

/** The image loader's request chain that case 9 runs (nothing builds case 9): no file shows the image loader. */
@Suppress("UNUSED_PARAMETER")
class ir2(target: gb1, options: Any?, index: Int, request: gb1, size: TargetSize, scale: o6, cached: Boolean) {
    fun a(completion: Continuation): Any? = throw IllegalStateException("ir2 is reached by no file (nothing builds MultiCaseSuspendLambda case 9) and would need an image loader")
}
