package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The packages installed on this device with their version codes (the application's `statusStore`):
 * the start job pairs [status] with the installs to leave out of a batch what is already installed.
 * It is read again whenever a package is added, replaced or removed.
 */
class StatusStore(context: Context) {
    private val packageManager = context.packageManager
    private val state = MutableStateFlow(read())
    @JvmField val status: StateFlow<List<HashEntry>> = state

    init {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addDataScheme("package")
        }
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                state.value = read()
            }
        }, filter)
    }

    private fun read(): List<HashEntry> =
        packageManager.getInstalledPackages(0).map { HashEntry(it.packageName, it.longVersionCode) }
}
