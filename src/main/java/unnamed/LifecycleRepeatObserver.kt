package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * The observer of a repeat-on-lifecycle body: at startEvent it launches block in scope (one run
 * at a time, through mutex) and keeps the job in launchedJob; at stopEvent it cancels that job;
 * at ON_DESTROY it resumes the body that waits in continuation.
 */
class LifecycleRepeatObserver(
    @JvmField val startEvent: LifecycleEvent,
    @JvmField val launchedJob: ObjectRef,
    @JvmField val scope: CoroutineScopeProvider,
    @JvmField val stopEvent: LifecycleEvent,
    @JvmField val continuation: RequestContinuation,
    @JvmField val mutex: SyncMutex,
    @JvmField val block: Function2<Any?, Any?, Any?>
) : LifecycleEventListener {
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        if (event == startEvent) {
            launchedJob.value = scope.launch {
                mutex.withLock {
                    coroutineScope {
                        suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
                    }
                }
            }
            return
        }
        if (event == stopEvent) {
            (launchedJob.value as kotlinx.coroutines.Job?)?.cancel(null)
            launchedJob.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            continuation.g(kotlin.Unit)
        }
    }
}
