package unnamed

// The view models' actions that run in their scope (Java calls them through ViewModelActionsKt).

import kotlinx.coroutines.launch

/** OnboardingViewModel.connectSigner: the signer account is asked for in the view model's scope; the step is left once it is saved. */
fun connectSigner(model: OnboardingViewModel) {
    kw3.a(model).launch {
        val saved = runCatching { model.app.getAccount().saveSigner() }
        saved.exceptionOrNull()?.let { AppLogger.writeLog("Onboarding", "signer not connected", it) }
        if (saved.isSuccess) model.advance()
    }
}

/** CatalogViewModel.clearAndRetry: the local storage is cleared and synced again in the view model's scope. */
fun clearAndResync(model: CatalogViewModel) {
    kw3.a(model).launch { model.app.getCatalogSync().clearAndResync() }
}
