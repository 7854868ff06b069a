package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import org.json.JSONObject

// Names of the zap, report and bug-report Kotlin files whose bodies need classes that are still
// pending (SharedDelegate, CatalogClient, IoliteIdentity, ContinuationLambda); they come in with them.

/** A throwaway key pair that signs a zap request when no account is signed in. */
typealias LocalSigner = IoliteIdentity

/** The LNURL client of the package screen: a SharedDelegate over the screen's HTTP client. */
val AppContext.lnurlClient: SharedDelegate get() = SharedDelegate(httpClient)

/** The client that sends wallet (NIP-47) requests: the screen's catalog client. */
val AppContext.nwcClient: CatalogClient get() = client

/** The catalog client's config, as the wallet request reads its timeout. */
val CatalogClient.settings: IoliteConfig get() = config

/**
 * The lightning address (lud16) of [pubkey]'s newest profile (kind 0) on the profile relays; null
 * when none is found or its content names none.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppContext.resolveLightningAddress(pubkey: String): String? {
    val client = repository as CatalogClient
    val filter = RelayFilter(null, listOf(pubkey), listOf(0), null, null, null, 1, null)
    val profile = client.queryRelays(listOf(filter), CatalogDefaults.profileRelays as Set<RelayUrl>, client.config.queryTimeout)
        .maxByOrNull { it.createdAt } ?: return null
    val address = runCatching { JSONObject(profile.content).optString("lud16") }.getOrNull()
    return address?.trim()?.takeIf { it.isNotEmpty() }
}

/** The pay endpoint of a name@domain lightning address (SharedDelegate.resolveAddress). */
suspend fun SharedDelegate.resolveLnurlPay(address: String): LnurlPayInfo =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> resolveAddress(address, Continuation.of(c)) } as LnurlPayInfo

/** A BOLT11 invoice for [amountMsat] carrying [zapRequest] (SharedDelegate.fetchInvoice). */
suspend fun SharedDelegate.fetchPaymentRequest(params: LnurlPayInfo, amountMsat: Long, zapRequest: SignedEvent): String =
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> fetchInvoice(params, amountMsat, zapRequest, Continuation.of(c)) } as String

/** sendRemoteSignRequest under the argument names the zap worker passes. */
suspend fun CatalogClient.sendRemoteSignRequest(signer: RemoteSignerRequest, method: String, params: JSONObject, timeoutMs: Duration): JSONObject =
    sendRemoteSignRequest(signer, method, params, timeoutMs)

/** Broadcasts a signed event to [relays] (CatalogClient.broadcast); true once all accepted it in time. */
suspend fun CatalogClient.sendEventToRelays(event: Any?, relays: Set<RelayUrl>, timeout: Duration): Boolean =
    broadcast(event as Entry, relays, timeout)

/**
 * The GET of an LNURL endpoint that SharedDelegate's frames run on the IO dispatcher:
 * ContinuationLambda kind 5 fetches [url] with the delegate's HTTP client (its target).
 */
fun BackgroundTask(owner: SharedDelegate, url: String, completion: Continuation?, kind: Int): ContinuationLambda =
    ContinuationLambda(NetworkResponseHandler(owner.target as ex3), url, completion, kind)

/** fetchInvoice's frame: its label and the result it resumes with. */
class InvoiceRequestFrame(private val owner: SharedDelegate, completion: Continuation) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // A resumed frame reads only its result: the request's arguments were used at the start.
        return owner.fetchInvoice(LnurlPayInfo(0L, 0L, "", null), 0L, Entry("", "", 0L, 0, emptyList<Any?>(), "", ""), this)
    }
}

/** resolveAddress's frame: its label and the result it resumes with. */
class AddressLookupFrame(private val owner: SharedDelegate, completion: Continuation) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // A resumed frame reads only its result: the address was used at the start.
        return owner.resolveAddress("", this)
    }
}

/** The account store (the signed-in signer) as the report coroutine reads it. */
fun dev.welsalio.app.WelsalioApplication.auth(): SignerAccountStore = account

/** The signed-in account's signer, or null while nobody is signed in. */
fun SignerAccountStore.activeSession(): Contract? = signer()

/** The package screen's catalog client. */
val AppContext.client: CatalogClient get() = repository as CatalogClient

/** The relays of the catalog that [draft] comes from (null when the catalog is unknown). */
fun AppContext.getRelays(draft: AppRelease): List<RelayUrl>? = client.store.getCatalog(draft.catalogId)?.relays

/** sendRequest with the relays in the fifth place, created now. */
suspend fun CatalogClient.sendRequest(kind: Int, tags: List<List<String>>, content: String, signer: Contract, relays: Set<RelayUrl>): Entry =
    sendRequest(kind, tags, content, signer, relays = relays)

/** The apps matching [filter], as a flow of the store's commits (CatalogClient.observe). */
fun CatalogClient.query(filter: AppFilter): kotlinx.coroutines.flow.Flow<Any?> = observe(filter)

/** The store the feed flows observe: the catalog client (its defaultKinds, observe, query). */
typealias EventStore = CatalogClient

/** NIP-19 keys and pointers as the profile search reads them: the decoded key or pointer, null for other text. */
object KeyCodec {
    fun decode(text: String): Any? =
        NavigationKt.bech32DecodeHex("npub", text) ?: NavigationKt.decodeNprofilePubkey(text)
            ?: NavigationKt.bech32DecodeHex("note", text) ?: NavigationKt.decodeNevent(text) ?: NavigationKt.decodeNaddr(text)
}

/** The result launcher that MainActivity registered on the signer link (null before it did). */
@Suppress("UNCHECKED_CAST")
fun signerLauncher(link: SignerStateEmitter): androidx.activity.result.ActivityResultLauncher<android.content.Intent>? =
    link.launcher as androidx.activity.result.ActivityResultLauncher<*>? as androidx.activity.result.ActivityResultLauncher<android.content.Intent>?

/**
 * The signer link's job for a pending request: completing it (ResultCallback kind 3, with the
 * signer's result intent) completes the request, cancelling it (MainActivity's finish) cancels it.
 */
fun signerJob(request: kotlinx.coroutines.CompletableDeferred<android.content.Intent?>): JobHandle {
    val job = DeferredResult(null)
    job.invokeOnCompletion { cause ->
        if (cause == null) request.complete(job.getCompleted() as android.content.Intent?) else request.cancel()
    }
    return job
}

// The package screen's view model (pending AppContext) as the report coroutine reads it.
/** The package screen's view model as the report coroutine reads it. */
typealias AppContainer = AppContext

val AppContext.application: dev.welsalio.app.WelsalioApplication get() = app

/** The report sheet's state (ReportState) as publishPost updates it. */
@Suppress("UNCHECKED_CAST")
val AppContext.postState: kotlinx.coroutines.flow.MutableStateFlow<ReportState>
    get() = reportState as kotlinx.coroutines.flow.MutableStateFlow<ReportState>
