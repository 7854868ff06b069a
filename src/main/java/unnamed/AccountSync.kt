package unnamed

import dev.welsalio.app.WelsalioApplication
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

/**
 * The device's account data on the relays, under the device key: ProfileInstallerResultHandler.buildDefaultConfig's
 * query pulls the device-state settings event (30078 "welsalio-device-state"), the bookmark and update-ignore
 * lists (30267) and the catalog index (10067) into the store, and the stored settings document goes to the
 * settings store (TaggedCollector kind 3); each settings change is pushed as the device-state event (its document
 * as UpdateJob kind 14 writes it; the outbox mines its proof of work).
 */
fun startAccountSync(app: WelsalioApplication) {
    val client = app.iolite
    val settings = app.settings
    app.scope.launch {
        client.observeRequest(ProfileInstallerResultHandler.buildDefaultConfig(client.identity.pubkey),
            RelayQueryConfig(client.defaultRelays, QueryPolicy(), null, false, null))
            .mapNotNull { (it as PageList).value as String? }
            .distinctUntilChanged()
            .collect(TaggedCollector(3, settings))
    }
    app.scope.launch {
        settings.stateFlow.drop(1).collect { state ->
            UpdateJob(settings, state, null, 14).invokeSuspend(Unit.INSTANCE)
            val document = settings.remoteConfig.toString()
            if (document != (client.store.read(QueryDispatcher(26)) as org.json.JSONObject?)?.optString("content")) {
                client.sendRequest(30078, listOf(listOf("d", "welsalio-device-state")), document, client.identity)
            }
        }
    }
}
