package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

// The press-and-tap gesture parts that PresenterLoadJob.kt (kind 1: press, release, cancel, then tap) names.

/** What a pointer-input block keeps of its callbacks (the press and tap callbacks of either kind). */
typealias GestureCallback = Any

/** A press callback: runs in the press scope with the down position (a packed offset). */
typealias PressHandler = suspend PressScope.(Long) -> kotlin.Unit

/** A tap callback: gets the up position (a packed offset). */
typealias TapCallback = (Long) -> kotlin.Unit

/**
 * The scope a press callback runs in: tryAwaitRelease waits until the press is released (true) or
 * cancelled (false). reset starts a press (it waits for the previous one to end), release and cancel end it.
 */
class PressScope {
    private var released = false
    private var cancelled = false
    private val mutex = Mutex()

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        released = false
        cancelled = false
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!released && !cancelled) {
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}

object TapGestures {
    /** The press callback that means none was given (compared by identity). */
    @JvmField val noPressGesture: PressHandler = {}

    /** Launches block in scope once the press scope's reset (resetJob) has run. */
    fun launchAfterReset(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> kotlin.Unit): Job =
        scope.launch {
            resetJob.join()
            block()
        }
}

/** Starts a press in the press scope (kind 0: reset). */
@Suppress("UNUSED_PARAMETER")
fun PressResetBlock(scope: PressScope, completion: Any?, kind: Int): suspend CoroutineScope.() -> kotlin.Unit = { scope.reset() }

/** Ends the press: kind 0 cancels it, kind 1 releases it. */
@Suppress("UNUSED_PARAMETER")
fun PressEndBlock(scope: PressScope, completion: Any?, kind: Int): suspend CoroutineScope.() -> kotlin.Unit =
    { if (kind == 0) scope.cancel() else scope.release() }

/** Runs the press callback on the down position (kind 7). */
@Suppress("UNUSED_PARAMETER")
fun GestureBlock(
    onPress: PressHandler,
    scope: PressScope,
    down: androidx.compose.ui.input.pointer.PointerInputChange,
    completion: Any?,
    kind: Int,
): suspend CoroutineScope.() -> kotlin.Unit = { onPress(scope, down.position) }
