package unnamed

import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Names that the zap, report and signer Kotlin files (ZapPaymentWorker.kt, PublishPostCoroutine.kt,
// NetworkResponseHandler.kt's LNURL role...) use for classes of the build.

/** A zap that failed, under the name the LNURL client throws it by. */
typealias PaymentException = ZapException

fun ReportState.copy(isPosting: Boolean = sending, posted: Boolean = sent, errorMessage: String? = this.errorMessage): ReportState =
    ReportState(signedIn, isPosting, posted, errorMessage)

/** The zap sheet's state under the names ZapPaymentWorker copies it with. */
fun ZapState.copy(isZapping: Boolean = sending, paidAmountSats: Long? = amount, bolt11: String? = invoice, zapError: String? = error): ZapState =
    ZapState(signedIn, paidAmountSats, bolt11, zapError, isZapping)

/** Updates the zap state of the package screen's state (an AppDetailState) that a view model's uiState holds. */
@Suppress("UNCHECKED_CAST")
inline fun JobFlow.update(function: (ZapState) -> ZapState) =
    (delegate as kotlinx.coroutines.flow.MutableStateFlow<AppDetailState>).update { it.withZap(function(it.zap)) }

/**
 * The zap sheet's send (PackageViewModel.zap): [amount] sats with [note] to the publisher of the app on screen
 * (the developer's key, else the app event's), on the app's address, run by ZapPaymentWorker in the view model's scope.
 */
fun AppContext.sendZap(amount: Long, note: String) {
    val release = (uiState.delegate.value as AppDetailState).app ?: return
    val recipient = release.pubkey ?: release.eventPubkey ?: return
    val signedIn = app.account.signer() != null
    uiState.update { ZapState(signedIn, null, null, null, true) }
    viewModelScope.launch {
        ZapPaymentWorker(this@sendZap, amount, release.eventPubkey?.let { StringPair2(it, release.appId) }, recipient, note).run()
    }
}

/** The zap sheet's reset (PackageViewModel.clearZap): no invoice, amount or error; the sign-in as it is now. */
fun AppContext.clearZapState() {
    val signedIn = app.account.signer() != null
    uiState.update { ZapState(signedIn, null, null, null, false) }
}

/** The frame a Java-shaped suspend function of the LNURL client takes. */
typealias ContinuationFrame = Continuation

/** Signs an event with this signer (Contract.sign under the name the zap worker calls). */
suspend fun Contract.signEvent(createdAt: Long, kind: Int, tags: List<List<String>>, content: String): Entry =
    sign(createdAt, kind, tags, content)

/** How long a wallet (NIP-47) request waits for its answer. */
val IoliteConfig.requestTimeout: kotlin.time.Duration get() = packedDuration(walletTimeout)

/** How long a bug report's broadcast waits for its relay (the one-shot query timeout). */
val IoliteConfig.relaySettings: kotlin.time.Duration get() = queryTimeout

/** A relay by its URL. */
fun Relay(url: String): RelayUrl = CatalogNameKey(url)

val AppContextHolder.application: dev.welsalio.app.WelsalioApplication get() = app

/**
 * The query vector of a search text (the holder's encoder; ContinuationLambda kind 8 runs the same
 * on the IO dispatcher): null when encoding fails.
 */
fun loadSignatureBytes(holder: AppContextHolder, text: String): ByteArray? =
    runCatching { holder.encoder.invoke(text) as ByteArray? }.getOrNull()

/**
 * An app search filter under the names the search flow (AppSyncUploader) gives its fields, in the
 * Java constructor's order: the text and its vector, the fact bits required and excluded, the
 * repository and the ranking mode.
 */
fun AppFilter(
    ids: Collection<*>? = null,
    androidPackageName: String? = null,
    androidSignatures: ByteArray? = null,
    androidServices: Int = 0,
    androidServicesLocalRequire: Int = 0,
    hostNames: String? = null,
    androidTargetSdk: Int = 0,
): AppFilter = AppFilter(ids, null, androidPackageName, androidSignatures, androidServices, androidServicesLocalRequire, hostNames, androidTargetSdk, null, null, 2048)

/** The search flow's result stages: map operators of MappedFlow (kinds 0 and 3). */
fun QueryResultFlow(source: kotlinx.coroutines.flow.Flow<*>, kind: Int): MappedFlow = MappedFlow(source, kind)

fun ServiceTypeFlow(source: kotlinx.coroutines.flow.Flow<*>, key: Any?, kind: Int): MappedFlow = MappedFlow(source, key, kind)

/** The app query of the feed flows (ProfileSyncFlows): an AppFilter in its Java argument order. */
fun EventFilter(
    appIds: Collection<*>?, author: String?, search: String?, queryVector: ByteArray?, hard: Int, exclude: Int,
    repository: String?, boost: Int, curators: Collection<*>?, limit: Int?, mask: Int,
): AppFilter = AppFilter(appIds, author, search, queryVector, hard, exclude, repository, boost, curators, limit, mask)

/** An app's address (pubkey, identifier), which prints as "32267:pubkey:identifier". */
typealias Coordinate = StringPair2

/**
 * The settings' wallet card follows the wallet's pairing (SettingsViewModel.walletState's paired); a paired wallet closes
 * the paste form.
 */
fun SettingsViewModel.followWallet() {
    val pairing = app.wallet?.repository?.connection ?: return
    viewModelScope.launch {
        pairing.collect { connection ->
            val current = walletState.value as WalletState
            walletState.setValue(WalletState(connection != null, current.busy, current.error))
            if (connection != null) walletPaste.setValue(SettingsState.WalletPaste(false, ""))
        }
    }
}
