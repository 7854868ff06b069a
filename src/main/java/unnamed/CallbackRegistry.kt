package unnamed

/**
 * Holds onto callbacks that are iterated serially.
 */
class CallbackRegistry {

    @JvmField
    val callbacks = ItemVector(arrayOfNulls<ProcessInvoker>(16))

    suspend fun invokeAll(loader: ResourceLoader) {
        // Iterate over the content and size read before the first callback runs
        val content = callbacks.content
        val size = callbacks.size
        // Callbacks added during this loop lie beyond the captured size and run only on a later
        // call.
        for (i in 0 until size) {
            val callback = content[i] as ProcessInvoker
            SuspendUtils.invokeWith(callback, ActionDispatcher(6, loader))
        }
    }

}
