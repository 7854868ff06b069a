package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Names of the catalog services (CatalogClient.kt, CatalogSync2.kt) whose classes are still pending.

// Second names that CatalogClient.kt gives the R8 lambda and continuation classes whose bodies the
// Java files hold (matched by constructor shape and kind); they come in with those files.
typealias ClientCallbacks = MultiLambda
typealias ClientLambdas = QueryDispatcher
typealias AppFilterMapper = DispatchFunction
typealias BundleDownload = CatalogDownloader
typealias DiffReplay = CatalogSync
typealias ImportTransaction = CatalogSaver
typealias EventSigning = EventUtil

/** The bundle endpoint of a catalog relay for epochs after [from] (null for an invalid relay URL). */
fun bundleUrl(from: Long, relayUrl: String, version: String): String? = Pairs.buildBundleUrl(from, relayUrl, version)

/** The relay URL in its normal form, or null when it is not a usable relay URL. */
fun normalizeRelayUrl(url: String): String? = Pairs.normalizeRelayUrl(url)

/** Whether the relay runs on this device (a loopback host). */
fun isLocalRelay(url: String): Boolean = ComposeUtils2.isLocalHost(Pairs.extractHost(url))

/**
 * A Java suspend lambda (invoke(scope, continuation), as Launchers starts them) as the Kotlin suspend
 * block that launch and withContext take; the block's scope is handed on as a CoroutineScopeProvider.
 */
@Suppress("UNCHECKED_CAST")
fun <T> suspendBlock(block: Function2<*, *, *>): suspend CoroutineScope.() -> T = {
    val scope = this as? CoroutineScopeProvider ?: CoroutineScopeProvider { coroutineContext }
    val lambda = block as Function2<Any?, Any?, Any?>
    suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(scope, Continuation.of(it)) } as T
}

/** The client's background job (MultiStepSuspendBlock kind 6). */
fun ClientTask(kind: Int, completion: Continuation?, client: CatalogClient): suspend CoroutineScope.() -> kotlin.Unit =
    suspendBlock(MultiStepSuspendBlock(kind, completion, client))

/** Resolves catalog [key] from [relays] and saves it (InstallSessionJob kind 1). */
fun CatalogResolution(
    client: CatalogClient,
    key: String,
    relays: List<RelayUrl>,
    relay: String?,
    includeLocal: Boolean,
    relayHints: Set<RelayUrl>,
    completion: Continuation?,
): suspend CoroutineScope.() -> Any? = suspendBlock(InstallSessionJob(client, key, relays, relay, includeLocal, relayHints, completion))

/**
 * NIP-13 proof of work for an event of [signer]: [tags] with a "nonce" tag mined until the event id
 * has [difficulty] leading zero bits (Pairs.mineNonce, which stops when the coroutine is cancelled).
 */
fun ProofOfWork(
    signer: Contract,
    createdAt: Long,
    kind: Int,
    tags: List<List<String>>,
    content: String,
    difficulty: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
): suspend CoroutineScope.() -> Any? = {
    val frame = object : ContinuationImpl(null, coroutineContext) {}
    Pairs.mineNonce(signer.pubkey(), createdAt, kind, tags, content, difficulty, frame)
}

/**
 * The author of a kind-3 event: the ranking keeps the authors who follow the ranked key
 * (MultiLambda kind 23 then keeps those in the user's follows).
 */
object EventMapper : (Entry) -> String {
    override fun invoke(event: Entry): String = event.pubkey
}

/** MultiLambda kind 23 as the filter it is: a candidate key other than [current] that [known] holds. */
@Suppress("UNCHECKED_CAST")
fun ClientCallbacks(current: String, known: Set<*>, kind: Int): (String) -> Boolean =
    MultiLambda(current, known, kind) as (String) -> Boolean
