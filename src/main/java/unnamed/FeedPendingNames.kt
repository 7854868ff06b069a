package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.emitAll

// Who of the user's follows follow a profile (MultiCaseSuspendLambda case 8), on the pending catalog client.

/** The relays that contact lists (kind 3) are read from. */
@Suppress("UNCHECKED_CAST")
val DefaultRelays.READ: Set<RelayUrl> get() = CatalogDefaults.profileRelays as Set<RelayUrl>

/** Loads the follows of the user that follow the profile [key], through [client]. */
class FeedLoader(@JvmField val client: CatalogClient, @JvmField val key: String) {
    companion object {
        val FETCH_TIMEOUT: Duration = 10.seconds
    }
}

/** The profiles found (null when none could be loaded) and the user's follows they were checked against. */
class FeedResult(@JvmField val events: List<*>?, @JvmField val seen: Set<*>)

/**
 * One load of case 8 (kind 0: the user's follows; kind 1: the personalized ranking of the profile
 * among the user's network, null when it fails).
 */
class FeedLoadLambda(
    @JvmField val loader: FeedLoader,
    @JvmField val signer: Signer,
    completion: Continuation?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = completion as kotlin.coroutines.Continuation<Any?>
        val client = loader.client
        val block: suspend () -> Any? = if (kind == 0) {
            { client.fetchFollows(signer.pubkey(), DefaultRelays.READ, FeedLoader.FETCH_TIMEOUT) }
        } else {
            {
                try {
                    @Suppress("UNCHECKED_CAST")
                    client.fetchPersonalizedRank(
                        CatalogDefaults.vertexRelays as Set<RelayUrl>, signer.pubkey(), loader.key, signer, 5,
                        FeedLoader.FETCH_TIMEOUT, null,
                    )
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(cont)
    }
}

/** The follows of the user among those whose contact lists tag [key] (at most [limit]), with the case's continuation. */
fun CatalogClient.fetchEvents(
    key: String, follows: Set<*>, relays: Set<RelayUrl>, limit: Int, timeout: Duration, continuation: Continuation,
): Any? = suspend { streamRankedPubkeys(key, follows, relays, limit, timeout) }
    .startCoroutineUninterceptedOrReturn(continuation)

// The relay subscription of case 5 on the pending catalog client.

/** The client's traffic flag. */
val CatalogClient.status: NetworkResponseHandler get() = trafficState

/** transformLatest's block over the traffic flag: while traffic is on, the request stays subscribed on the pool's relays. */
@Suppress("UNUSED_PARAMETER")
fun ox0(
    completion: Any?, client: CatalogClient, request: SubscriptionRequest, options: SubscriptionOptions, pool: RelayPool,
    kind: Int,
): suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Any?) -> kotlin.Unit = { enabled ->
    if (enabled == true) {
        emitAll(kotlinx.coroutines.flow.channelFlow {
            val filters = request.all()
            val id = "s" + java.lang.Long.toHexString(kotlin.random.Random.nextLong())
            val handle = pool.subscribe(id, filters, pool.relays, object : Listener2 {
                override fun onEvent(subscriptionId: String, event: Entry) {
                    if (event.isValid() && filters.any { it.matches(event) }) trySend(event)
                }

                override fun onEndOfStoredEvents(subscriptionId: String) {}

                override fun onFailure(subscriptionId: String, message: String) {}

                override fun onClosed(subscriptionId: String, reason: String) {}
            })
            awaitClose { handle.close() }
        })
    }
}

/** A query of the request across relays: the events they hold, sent once each, newest first. */
fun RelayQueryFlow(
    relays: Set<RelayUrl>, request: SubscriptionRequest, options: SubscriptionOptions, client: CatalogClient,
): suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> kotlin.Unit = {
    for (event in client.queryRelays(request.all(), relays, options.timeout)) send(event)
}

/** One tap-and-press gesture (case 16) under its R8 name: PresenterLoadJob kind 1, the tap callback [onTap] getting the up position. */
@Suppress("UNUSED_PARAMETER")
fun do0(scope: kotlinx.coroutines.CoroutineScope, onPress: vk3, onTap: ud, pressScope: ym2, completion: Any?): PresenterLoadJob =
    PresenterLoadJob(scope, onPress, { position -> onTap.invoke(position) }, pressScope)

// The text input session of case 0 on the pending TextInputAdapter.

/** The adapter's current input method request (currentRequest). */
var TextInputAdapter.c: TextInputSession?
    get() = session
    set(value) {
        session = value
    }

/** localToScreen of a text input node, which the request keeps to place itself on screen. */
class gb(@JvmField val node: TextInputModifierNode)

/** Stylus handwriting (kind 2): each event of the adapter's handwriting flow starts handwriting on the view. */
@Suppress("UNUSED_PARAMETER")
fun h(adapter: TextInputAdapter, controller: ViewStateController, completion: Any?, kind: Int): Function2<Any?, Any?, Any?> =
    Function2 { _, cont ->
        @Suppress("UNCHECKED_CAST")
        suspend {
            adapter.obtainEventFlow()?.collect { controller.inputMethodManager().startStylusHandwriting(controller.view) }
            kotlin.Unit
        }.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)
    }
