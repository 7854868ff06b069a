package unnamed

import androidx.compose.runtime.remember
import dev.welsalio.app.R

// The package screen's zap row and report entry (CollectionViewModelKt.ScreenContent, under the header) and the
// sheets they open: ZapSheet over the state's ZapState, SheetLambda kind 1 over its ReportState.

/** The most zappers' avatars the zap row shows before its "+N". */
const val MAX_ZAPPERS = 5

/**
 * The zap row of [detail]'s stored zap receipts (its ReviewSummary, which UpdateStateContinuation kind 0 builds from the
 * kind 9735 page): the sats in all, each sender's sum (largest first), the profiles, whom a zap supports (the app's
 * publisher, whose profile is the page's) and whether the page is still loading.
 */
fun zapSummary(detail: AppDetailState): ZapSummary {
    val summary = detail.reviewSummary
    val sums = LinkedHashMap<String, Long>()
    summary?.facets?.forEach { val zap = it as ZapEntry; sums[zap.senderPubkey] = (sums[zap.senderPubkey] ?: 0L) + zap.amountSats }
    val zappers = sums.entries.sortedByDescending { it.value }.map { ZapperEntry(it.key, it.value) }
    val recipient = detail.app?.addressKey
    @Suppress("UNCHECKED_CAST")
    val profiles = HashMap((summary?.stubs ?: emptyMap<Any?, Any?>()) as Map<Any?, Any?>)
    if (recipient != null && detail.profile != null) profiles.putIfAbsent(recipient, detail.profile)
    val total = (summary?.totalSize ?: 0L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    return ZapSummary(total, zappers, profiles, MAX_ZAPPERS, recipient?.let { SupportInfo(it, false) }, summary?.incomplete ?: false)
}

private fun action(block: () -> kotlin.Unit) = Function0<Any?> { block(); Unit.INSTANCE }

/**
 * The zap row (zapSection: a zapper opens their profile through [navigate], the zap button the zap sheet, reset by
 * [onClearZap]) and the report entry of [app], then whichever of the two sheets is open. The zap sheet sends with
 * [onZap] (sats, note), pays an invoice with [onPayInvoice], pairs a pasted wallet with [onConnectWallet] and tries
 * again with the same amount and note; the report sheet sends with [onReport] (type, note); both sign in with [onSignIn].
 */
fun zapAndReport(detail: AppDetailState, app: AppRelease, navigate: Function1<Any?, Any?>, onZap: Function2<Any?, Any?, Any?>,
    onClearZap: Function0<Any?>, onSignIn: Function0<Any?>, onConnectWallet: Function1<Any?, Any?>, onPayInvoice: Function1<Any?, Any?>,
    onReport: Function2<Any?, Any?, Any?>, onClearReport: Function0<Any?>, composer: Composer) {
    val zapOpen = remember { StateFactory.mutableStateOf(false) }
    val reportOpen = remember { StateFactory.mutableStateOf(false) }
    AppDetailSectionsKt.zapSection(zapSummary(detail), navigate, ModifierCompanion.INSTANCE,
        remember(onClearZap) { action { onClearZap.invoke(); zapOpen.value = true } }, composer, 0)
    Buttons.textButton(StringResources.format(R.string.report_title, arrayOf<Any?>(app.name), composer),
        remember(onClearReport) { action { onClearReport.invoke(); reportOpen.value = true } },
        SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "reportOpen"), true, composer, 0)
    composer.startReplaceGroup(-279847040)
    if (zapOpen.value as Boolean) {
        val close = remember(onClearZap) { action { zapOpen.value = false; onClearZap.invoke(); kotlin.Unit } }
        AppDetailsUi.actionSurface(close, SharedUtils.rememberCachedHolder(-279847041, TriFunction<Any?, Any?, Any?, Any?> { _, c, _ ->
            zapSheet(detail, app, onZap, onSignIn, onConnectWallet, onPayInvoice, close, c as Composer); Unit.INSTANCE }, composer), composer, 0x30)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-279847042)
    if (reportOpen.value as Boolean) {
        val close = remember(onClearReport) { action { reportOpen.value = false; onClearReport.invoke(); kotlin.Unit } }
        AppDetailsUi.actionSurface(close, SharedUtils.rememberCachedHolder(-279847043, TriFunction<Any?, Any?, Any?, Any?> { _, c, _ ->
            reportSheet(detail, app, onSignIn, onReport, close, c as Composer); Unit.INSTANCE }, composer), composer, 0x30)
    }
    composer.endReplaceGroup()
}

/** The zap sheet's body (ZapSheet) over [detail]'s ZapState, its fields' states kept while it is composed; [close] closes it. */
fun zapSheet(detail: AppDetailState, app: AppRelease, onZap: Function2<Any?, Any?, Any?>, onSignIn: Function0<Any?>, onConnectWallet: Function1<Any?, Any?>,
    onPayInvoice: Function1<Any?, Any?>, close: Function0<Any?>, composer: Composer) {
    val showSignIn = remember { StateFactory.mutableStateOf(false) }
    val amount = remember { LongState((AppDetailSectionsKt.milestones[0] as Milestone).amount) }
    val note = remember { StateFactory.mutableStateOf("") }
    val clipboard = remember {
        val context = composer.consume(AndroidLocals.LOCAL_CONTEXT) as android.content.Context
        PlatformClipboard(context.getSystemService(android.content.ClipboardManager::class.java)!!)
    }
    val recipient = app.addressKey ?: ""
    ZapSheet(app.name, detail.zap, remember(onSignIn) { action { onSignIn.invoke(); showSignIn.value = false } },
        ComposeUtils2.displayNameOrTruncated(recipient, detail.profile), close, onPayInvoice, clipboard,
        Toaster(StringResources.stringResource(R.string.invoice_copied, composer)), remember { StateFactory.mutableStateOf("") },
        onConnectWallet, remember { StateFactory.mutableStateOf(false) }, StringResources.stringResource(R.string.wallet_invalid, composer),
        null, remember { StateFactory.mutableStateOf("") }, amount, note, onZap, showSignIn, remember { StateFactory.mutableStateOf(null) },
        remember(onZap) { action { onZap.invoke(amount.value(), note.value); kotlin.Unit } }, remember { StateFactory.mutableStateOf(false) })
        .invoke(composer, 0)
}

/** The report sheet's body (SheetLambda kind 1) over [detail]'s ReportState, type "other" until one is chosen; [close] closes it. */
fun reportSheet(detail: AppDetailState, app: AppRelease, onSignIn: Function0<Any?>, onReport: Function2<Any?, Any?, Any?>, close: Function0<Any?>,
    composer: Composer) {
    SheetLambda(app.name, detail.report, close, onSignIn, remember { StateFactory.mutableStateOf("") }, onReport,
        remember { StateFactory.mutableStateOf("other") }).invoke(composer, 0)
}
