package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Names that the small task files use (AppStartupTask, AdjacentPageLambda, RequestRetryLambda,
// CallbackRegistry, JobRunner, ViewModelPrefetchJob). No file builds these tasks yet.

/**
 * The startup clean-up that AppStartupTask runs on the IO dispatcher. No file shows which apps it
 * removes, or for which users.
 */
fun WelsalioApplication.cleanupAppsForNonEulaUsers(): Nothing =
    throw IllegalStateException("cleanupAppsForNonEulaUsers waits for its body: no file shows it")

/** A scroll block with nothing to do (kind 3): running it stops the scroll in progress (stopScroll). */
@Suppress("UNUSED_PARAMETER")
fun PageScrollBlock(arity: Int, completion: Continuation?, kind: Int): Function2<Any?, Any?, Any?> {
    require(kind == 3) { "PageScrollBlock kind $kind" }
    return Function2 { _, _ -> kotlin.Unit }
}

/** The list state whose scroll RequestRetryLambda snaps. */
typealias StateHolder4 = ListState

/** Runs block (a suspend block taking the scroll scope) as the list's one running scroll. */
suspend fun ListState.scroll(priority: InputMode, block: Function2<*, *, *>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        scrollable.scroll(priority, block, object : ContinuationImpl(cont) {
            override fun invokeSuspend(result: Any?): Any? = result
        })
    }
}

object SuspendUtils {
    /** Calls callback, a suspend function of one argument (a Function2 with its continuation), with argument. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeWith(callback: Function2<*, *, *>, argument: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { (callback as Function2<Any?, Any?, Any?>).invoke(argument, it) }
}

/** JobRunner's event queue, as it builds it (kind 2). No file reads it. */
class CallbackQueue(@JvmField val kind: Int)

/** Tasks that JobRunner.invokeAll runs in order. */
class TaskList(@JvmField val items: List<Task>)

fun interface Task {
    fun execute()
}

/** What ViewModelPrefetchJob prefetches for: a view model with two loaders. */
interface PrefetchHost {
    val model: PrefetchModel
}

interface PrefetchModel {
    val firstLoader: PrefetchLoader
    val secondLoader: PrefetchLoader
}

interface PrefetchLoader {
    suspend fun load()
}
