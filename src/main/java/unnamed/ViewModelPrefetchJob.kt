/*
 * Starts one loader of the host's model: type 0 runs the first loader, and any other type runs the
 * second.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewModelPrefetchJob(
    val arguments: PrefetchHost,
    val type: Int
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = arguments.model
        when (type) {
            0 -> model.firstLoader.load()
            else -> model.secondLoader.load()
        }
    }
}
