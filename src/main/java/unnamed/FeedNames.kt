package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
