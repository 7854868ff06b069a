package unnamed

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The command flows of the sharing starts: kind 2 emits value once (Eagerly's START); kind 7
 * waits for the first subscriber of the subscription count in value, then emits START (Lazily).
 * No file builds another kind (ProfileInstallerResultHandler.a builds these two).
 */
class dn(@JvmField val kind: Int, @JvmField val value: Any?) : Flow {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        when (kind) {
            2 -> collector.emit(value)
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (value as StateFlow<Any?>).first { (it as Int) > 0 }
                collector.emit(SharingCommand.START)
            }
            else -> throw IllegalStateException("dn kind $kind is not created by any file")
        }
    }
}
