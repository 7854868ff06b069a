/*
 * A startup step picked by kind. Kind 0 calls the network's awaitReady with 90000, and any other
 * kind runs cleanupAppsForNonEulaUsers on the IO dispatcher.
 */
package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppStartupTask(
    private val application: WelsalioApplication,
    private val kind: Int
) : suspend () -> kotlin.Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> application.network.awaitReady(90000L)
            else -> withContext(Dispatchers.IO) {
                application.cleanupAppsForNonEulaUsers()
            }
        }
    }
}
