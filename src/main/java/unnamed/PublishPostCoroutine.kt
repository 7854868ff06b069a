/*
 * Sends the trimmed text to a set of relays through the client, then records the outcome in
 * postState. An active session is required. Relays come from getRelays on the IO dispatcher,
 * duplicates removed, and fall back to the single default relay when the result is null or empty.
 * Cancellation resets isPosting and is rethrown. Success sets posted, and failure stores the
 * exception message or a fallback string.
 */
package unnamed

import dev.welsalio.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun publishPost(context: AppContainer, target: StringPair2, identifier: String, text: String, draft: AppRelease) {
    // Any failure other than cancellation, a missing session included, becomes an error message instead of propagating.
    val result = kotlin.runCatching {
        val session = context.application.auth().activeSession()
            ?: throw kotlin.IllegalStateException(
                context.application.getString(R.string.sign_in_first),
            )
        val fetched = withContext(Dispatchers.IO) { context.getRelays(draft) }
        val list = fetched
        // Both null and an empty list lead to the default relay, while a list such as [a, a, b]
        // becomes {a, b}.
        val set = list?.let {
            val unique = list.toSet()
            if (unique.isEmpty()) null else unique
        }
        val relays = set ?: setOf(Relay(RelayConfig.defaultRelayUrl))
        context.client.sendRequest(
            1984,
            PostRequestBuilder.buildTags(target, identifier),
            text.trim(),
            session,
            relays,
        )
    }
    // runCatching also catches CancellationException, so it is rethrown here after isPosting is
    // reset; otherwise it would be turned into an error message and the caller's cancellation
    // lost.
    result.exceptionOrNull()?.let { if (it is CancellationException) { context.postState.update { s -> s.copy(isPosting = false) }; throw it } }
    context.postState.update { state ->
        result.fold(
            onSuccess = { state.copy(isPosting = false, posted = true) },
            onFailure = {
                state.copy(
                    isPosting = false,
                    errorMessage = it.message ?: context.application.getString(R.string.post_failed),
                )
            },
        )
    }
}
