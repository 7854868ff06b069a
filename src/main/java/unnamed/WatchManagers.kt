package unnamed

// The managers behind SharedDelegate.runAndWatch (pending NetworkResponseHandler.kt): the states a
// channel reads while its block runs are its subscriptions, and the channel is told when an
// applied snapshot changes one of them.

/** A channel whose reads are watched: told when a state it read has changed. */
fun interface WatchTarget {
    fun onChanged()
}

/** The block that runAndWatch runs. */
fun interface Producer {
    fun produce(): Any?
}

/** A state a channel subscribes to. */
class ChannelBinding(@JvmField val subscriber: Any?, @JvmField val channel: WatchTarget?)

abstract class WatchManager {
    private var applyHandle: Runnable? = null

    /** The read observer that subscribes [key] to each state read. */
    fun observerFor(key: WatchTarget): Function1<Any?, Any?> = object : Function1<Any?, Any?> {
        override fun invoke(state: Any?): Any? {
            subscribe(state, key)
            return Unit.INSTANCE
        }
    }

    /** A new run of [key]'s block: the states it read before are dropped. */
    fun beginWatching(key: WatchTarget) {
        unsubscribe(key)
    }

    fun endWatching() {
        subscribeAll()
    }

    /** Listens to applied snapshots (once). */
    fun subscribeAll() {
        if (applyHandle == null) {
            applyHandle = SnapshotKernel.registerApplyObserver(object : Function2<Any?, Any?, Any?> {
                override fun invoke(changed: Any?, snapshot: Any?): Any? {
                    for (channel in channelsOf(changed as Set<*>)) {
                        channel.onChanged()
                    }
                    return Unit.INSTANCE
                }
            })
        }
    }

    /** Stops listening and drops every subscription. */
    open fun release() {
        applyHandle?.run()
        applyHandle = null
    }

    protected abstract fun subscribe(state: Any?, key: WatchTarget)

    protected abstract fun unsubscribe(key: WatchTarget)

    protected abstract fun channelsOf(changed: Set<*>): Collection<WatchTarget>
}

/** The manager of one channel: one subscriber, or a set of them once there are several. */
class SingleChannelManager : WatchManager() {
    @JvmField var channel: WatchTarget? = null
    @JvmField var subscriber: Any? = null
    @JvmField var subscribers: ObjectHashSet? = null

    override fun subscribe(state: Any?, key: WatchTarget) {
        channel = key
        val set = subscribers
        when {
            set != null -> set.add(state)
            subscriber == null -> subscriber = state
            subscriber != state -> subscribers = ObjectHashSet().also { it.add(subscriber); it.add(state) }
        }
    }

    override fun unsubscribe(key: WatchTarget) {
        if (key == channel) {
            subscriber = null
            subscribers = null
        }
    }

    override fun channelsOf(changed: Set<*>): Collection<WatchTarget> {
        val key = channel ?: return emptyList()
        val set = subscribers
        val hit = if (set != null) changed.any { set.contains(it) } else subscriber != null && subscriber in changed
        return if (hit) listOf(key) else emptyList()
    }

    override fun release() {
        super.release()
        channel = null
        subscriber = null
        subscribers = null
    }
}

/** The manager of several channels: each subscription is a binding. */
class MultiChannelManager : WatchManager() {
    @JvmField val bindings: MutableList<ChannelBinding> = ArrayList()

    override fun subscribe(state: Any?, key: WatchTarget) {
        if (bindings.none { it.subscriber == state && it.channel == key }) {
            bindings.add(ChannelBinding(state, key))
        }
    }

    override fun unsubscribe(key: WatchTarget) {
        bindings.removeAll { it.channel == key }
    }

    override fun channelsOf(changed: Set<*>): Collection<WatchTarget> =
        bindings.filter { it.subscriber in changed }.mapNotNull { it.channel }.distinct()

    override fun release() {
        super.release()
        bindings.clear()
    }
}

object SnapshotRegistry {
    @JvmStatic
    fun current(): SnapshotBase = SnapshotKernel.current()
}

object SnapshotHandle {
    /** Makes [previous] the thread's current snapshot again. */
    @JvmStatic
    fun restore(previous: SnapshotBase?) = SnapshotKernel.current.set(previous)
}

fun SnapshotBase.takeNested(readObserver: Function1<Any?, Any?>?): SnapshotBase = takeNestedSnapshot(readObserver)

/** Makes this snapshot current; gives the one it replaces. */
fun SnapshotBase.enter(): SnapshotBase? = makeCurrent()
