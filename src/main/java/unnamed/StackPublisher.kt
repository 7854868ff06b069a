package unnamed

import dev.welsalio.app.R
import dev.welsalio.app.WelsalioApplication
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Publishes the user's stack [d] (its kind 30267 list) named [name] with [apps] (app addresses)
 * through the catalog client, signed by the saved signer. [onDone] runs with null once it is out,
 * or with the failure's message.
 */
fun publishStack(
    scope: CoroutineScope,
    app: WelsalioApplication,
    d: String,
    name: String,
    apps: List<*>,
    onDone: (String?) -> Unit,
): Job = scope.launch {
    val error = try {
        val account = app.account.signerFlow ?: throw IllegalStateException(app.getString(R.string.sign_in_with_signer))
        app.iolite.publishAppList(account, d, name, apps.filterNotNull())
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message ?: e.javaClass.simpleName
    }
    onDone(error)
}
