package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow

/** Flows of values computed from snapshot state. */
object ChangeTracking {
    /**
     * A flow of block's result: computed when collected, then again after each applied change
     * to a state that the last computation read. A result equal to the last one emitted is not
     * emitted again.
     */
    @JvmStatic
    fun snapshotFlow(block: Function0<*>): Flow = Flows.of(flow {
        val read = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        val observer = Function1<Any?, Any?> { read.add(it); Unit.INSTANCE }
        val changes = Channel<Set<*>>(Channel.UNLIMITED)
        val unregister = SnapshotKernel.registerApplyObserver(Function2<Any?, Any?, Any?> { changed, _ ->
            changes.trySend(changed as Set<*>)
            Unit.INSTANCE
        })
        fun compute(): Any? {
            read.clear()
            val snapshot = SnapshotKernel.takeSnapshot(observer)
            try {
                return snapshot.enter(block)
            } finally {
                snapshot.dispose()
            }
        }
        try {
            var last = compute()
            emit(last)
            while (true) {
                var found = false
                var changed: Set<*>? = changes.receive()
                while (changed != null) {
                    found = found || changed.any { it in read }
                    changed = changes.tryReceive().getOrNull()
                }
                if (found) {
                    val value = compute()
                    if (value != last) {
                        last = value
                        emit(value)
                    }
                }
            }
        } finally {
            unregister.run()
        }
    })

    /** The short name callers use. */
    @JvmStatic
    fun p(block: Function0<*>): Flow = snapshotFlow(block)
}
