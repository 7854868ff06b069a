package unnamed

// The view models' actions that run in their scope (Java calls them through ViewModelActionsKt).

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** OnboardingViewModel.connectSigner: the signer account is asked for in the view model's scope; the step is left once it is saved. */
fun connectSigner(model: OnboardingViewModel) {
    ViewModelKt.viewModelScope(model).launch {
        val saved = runCatching { model.app.getAccount().saveSigner() }
        saved.exceptionOrNull()?.let { AppLogger.writeLog("Onboarding", "signer not connected", it) }
        if (saved.isSuccess) model.advance()
    }
}

/** CatalogViewModel.clearAndRetry: the local storage is cleared and synced again in the view model's scope. */
fun clearAndResync(model: CatalogViewModel) {
    ViewModelKt.viewModelScope(model).launch { model.app.getCatalogSync().clearAndResync() }
}

/**
 * The package and stack screens' signIn: the signer account is asked for in the view model's scope; a failure
 * (the signer's refusal, its timeout) goes to [onError] with its message.
 */
fun signIn(model: androidx.lifecycle.ViewModel, app: dev.welsalio.app.WelsalioApplication, onError: (String) -> kotlin.Unit) {
    ViewModelKt.viewModelScope(model).launch {
        runCatching { app.getAccount().saveSigner() }.exceptionOrNull()?.let {
            if (it is kotlinx.coroutines.CancellationException) throw it
            onError(it.message ?: app.getString(dev.welsalio.app.R.string.key_action_failed))
        }
    }
}

/**
 * The report sheet shows its form while an account is signed in (ReportState.signedIn follows the account, and so
 * does ZapState.signedIn); the screen's state (an AppDetailState) carries the report state as it changes.
 */
fun followAccount(model: AppContext) {
    ViewModelKt.viewModelScope(model).launch {
        model.app.getAccount().sessionState.collect { session ->
            model.postState.update { ReportState(session != null, it.sending, it.sent, it.errorMessage) }
            model.uiState.update { ZapState(session != null, it.amount, it.invoice, it.error, it.sending) }
        }
    }
    ViewModelKt.viewModelScope(model).launch {
        model.postState.collect { report ->
            (model.uiState.delegate as kotlinx.coroutines.flow.MutableStateFlow<AppDetailState>).update { it.withReport(report) }
        }
    }
}

/** AppContext.report: a kind 1984 report of [release] ([type], [note]) is published in the view model's scope (publishPost). */
fun report(model: AppContext, release: AppRelease, type: String, note: String) {
    model.postState.update { it.copy(isPosting = true, errorMessage = null) }
    ViewModelKt.viewModelScope(model).launch { publishPost(model, StringPair2(release.addressKey, release.appId), type, note, release) }
}
