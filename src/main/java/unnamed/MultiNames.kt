package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Second names that MultiCaseSuspendLambda.kt uses for classes that exist under other names.
typealias z52 = MutableState
typealias yd3 = State
typealias zr2 = RecomposerState
typealias v62 = BackStackEntry
typealias c21 = Function1<Any?, Any?>
typealias nl3 = TextFieldValue
typealias lm3 = TextRange
typealias dc2 = OffsetMapping
typealias xh0 = AwaitableJob
typealias yh0 = AwaitableJob
typealias zs1 = LifecycleRegistry
typealias ps1 = LifecycleState
typealias os1 = LifecycleEvent
typealias us1 = LifecycleObserver
typealias o62 = SyncMutex

/** Awaits the result of an async job; the Kotlin files' short name of [JobHandle.z]. */
fun AwaitableJob.m(continuation: Continuation): Any? = z(continuation)

/** The lifecycle's current state, under the short name the Kotlin files read. */
val LifecycleRegistry.h: LifecycleState get() = state

/** Removes an observer; the Kotlin files' short name of removeObserver. */
fun LifecycleRegistry.f(observer: LifecycleObserver) = removeObserver(observer)

typealias xt2 = LifecycleRepeatObserver
typealias hx0 = Function2<Any?, Any?, Any?>
typealias kw = ScrollIntoViewRequester
typealias g90 = ComposableNavigator

/** Cancels the job; the Kotlin files' short name of cancel, as [JobHandle.d]. */
fun kotlinx.coroutines.Job.d(cause: java.util.concurrent.CancellationException?) = cancel(cause)
typealias SeekableTransition = SeekableProcessSource
typealias cs2 = CompositionRunner
typealias ka0 = CompositionImpl
typealias vr2 = ScopeUpdateScope

// The recomposer's lock, close cause, state flow and compositions under the short names the Kotlin files read.
val CompositionRunner.c: Any get() = stateLock
val CompositionRunner.e: Throwable? get() = closeCause
val CompositionRunner.u: MutableStateFlow get() = stateFlow
fun CompositionRunner.D(): List<CompositionImpl> = snapshotOfCompositions()

/** The size of an empty text field: one line of default text in the field's style (width high, height low, px). */
object qk3 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, fontResolver: FontResolver): Long =
        MeasureHelper.measure(
            MeasureHelper(fontResolver, density, LayoutDirection.Ltr), StyledText("HHHHHHHHHH"), style, 1, 0L,
            LayoutDirection.Ltr, density, fontResolver, 0,
        ).size
}

/** A collector that drops every value (a back gesture's events drained without a transition). */
object v72 {
    @JvmField
    val h: FlowCollector = object : FlowCollector {
        override fun emit(value: Any?, continuation: Continuation): Any = Unit.a
    }
}

/**
 * A predictive back gesture's progress (kind 7): each back event marks the gesture running and
 * sets the progress state to the event's progress.
 */
class c10(@JvmField val running: MutableState, @JvmField val progress: ei2, @JvmField val kind: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any {
        running.setValue(true)
        progress.i((value as NavigationEvent).progress)
        return Unit.a
    }
}

// The relay client's NIP-42 AUTH answer (case 11).
typealias AuthSigner = LazyFactory

/** The clock of a relay connection's events: seconds since the epoch. */
val NostrRelayClient.clock: Clock get() = Clock { System.currentTimeMillis() / 1000 }

class AuthEventFactory private constructor() {
    /** The signed answer (kind 22242, tags relay and challenge) to a relay's AUTH challenge; continuation takes it. */
    fun createAuthEvent(signer: Contract, url: String, challenge: String, createdAt: Long, continuation: Continuation): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = continuation as kotlin.coroutines.Continuation<Any?>
        val block: suspend () -> Any? = {
            signer.sign(createdAt, 22242, listOf(listOf("relay", url), listOf("challenge", challenge)), "")
        }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }

    companion object {
        @JvmField
        val INSTANCE = AuthEventFactory()
    }
}

// The mouse wheel's scrolling (the default case): deltas queue in a channel and are applied
// frame by frame, each also fed to the velocity trackers of both axes.

/** A mouse wheel scroll: a packed offset a, at time b (ms), applied at once when c is set. */
class xo3(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** This delta and other as one: the offsets add up, the later time is kept. */
    fun a(other: xo3): xo3 = xo3(
        OriginPacker.pack(PackedOffset.xOf(a) + PackedOffset.xOf(other.a), PackedOffset.yOf(a) + PackedOffset.yOf(other.a)),
        maxOf(b, other.b), c || other.c,
    )
}

/** The timed positions along one axis that a velocity is read from (a adds one; the last 20 are kept). */
class kv3 {
    private val times = LongArray(20)
    private val positions = FloatArray(20)
    private var count = 0

    fun a(position: Float, timeMillis: Long) {
        times[count % 20] = timeMillis
        positions[count % 20] = position
        count++
    }
}

/** The velocity trackers of the horizontal (i) and vertical (j) axis. */
class WheelVelocity(@JvmField val i: Any = kv3(), @JvmField val j: Any = kv3())

/** A scrollable's mouse wheel: its scrolling logic a, velocity e and the channel f of deltas waiting. */
class zo3(@JvmField val a: h13) {
    @JvmField val e = WheelVelocity()
    @JvmField val f = ChannelHandle(-1)

    companion object {
        /** All the deltas waiting in channel as one, or null when none waits. */
        @JvmStatic
        fun e(channel: ChannelHandle): xo3? {
            var sum: xo3? = null
            while (true) {
                val next = channel.tryReceive().getOrNull() as xo3? ?: return sum
                sum = sum?.a(next) ?: next
            }
        }
    }
}

/**
 * Receives the next value of channel (kind 13), keeping frames coming while it waits so that
 * the scroll it feeds is not taken for idle.
 */
class lx0(@JvmField val kind: Int, completion: Continuation?, @JvmField val channel: ChannelHandle) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        val block: suspend () -> Any? = {
            val ticker = (scope as kotlinx.coroutines.CoroutineScope).launch {
                while (isActive) FrameClocks.clockOf(coroutineContext).withFrame { it }
            }
            try {
                channel.receive()
            } finally {
                ticker.cancel()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}

/**
 * The apply-observer handle of snapshotFlow's observer (case 14): compute runs a block in a
 * snapshot and keeps the states it read; a change applied to one of them is sent to the channel
 * until the handle is detached (o) or disposed (f).
 */
class j83 : s90 {
    private val read = java.util.Collections.synchronizedSet(
        java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any?, Boolean>()),
    )
    private var unregister: Runnable? = null

    fun compute(changes: ChannelHandle, block: Function0<*>): Any? {
        if (unregister == null) {
            unregister = SnapshotKernel.registerApplyObserver(Function2<Any?, Any?, Any?> { changed, _ ->
                if ((changed as Set<*>).any { it in read }) changes.c(kotlin.Unit)
                Unit.INSTANCE
            })
        }
        read.clear()
        val snapshot = SnapshotKernel.takeSnapshot(Function1<Any?, Any?> { read.add(it); Unit.INSTANCE })
        try {
            return snapshot.enter(block)
        } finally {
            snapshot.dispose()
        }
    }

    override fun o(changes: Any?) {
        unregister?.run()
        unregister = null
    }

    override fun f() {
        o(null)
        read.clear()
    }
}

/** A failed check of the composition runtime. */
object km2 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

// A core text field's input session (case 2).
typealias rl3 = TextInputManager
typealias sb1 = ImeConfig

/**
 * Follows whether a core text field may be written (kind 1): true while it has focus opens an
 * input session on the field's value, whose edits go through the state's processor to its
 * onValueChange; false ends the session.
 */
class v30(
    @JvmField val state: LegacyTextFieldState,
    @JvmField val manager: TextInputManager,
    @JvmField val selection: TextFieldSelectionManager,
    @JvmField val imeOptions: ImeConfig,
    @JvmField val kind: Int,
) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any {
        ib0.z(state)
        if (value as Boolean && state.hasFocus()) {
            val session = InputSession(manager, manager.service)
            manager.currentSession.set(session)
            state.processor.reset(selection.value)
            val onEdit = Function1<Any?, Any?> { commands ->
                state.onValueChange?.invoke(state.processor.apply(commands as List<*>))
                Unit.a
            }
            manager.service.startInput(selection.value, imeOptions, onEdit, state.onImeAction)
            state.e = session
        }
        return Unit.a
    }
}
