package unnamed

/** The app's settings under the name TaggedCollector.kt builds them by (same fields, same order; a DetailState, as every copy is). */
typealias InstallSettings = DetailState

val SignerUiState.autoUpdatePolicy: UpdateInterval get() = updateInterval

val SignerUiState.bugReports: Boolean get() = bugReportsEnabled

val SignerUiState.catalogSyncInterval: SyncInterval get() = autoSyncInterval

val SignerUiState.social: Boolean get() = socialEnabled

/** The settings store (its state is the settings) under the name the remote settings' collector uses. */
typealias SettingsSync = Dispatcher

@Suppress("UNCHECKED_CAST")
val Dispatcher.settings: kotlinx.coroutines.flow.StateFlow<SignerUiState> get() = stateFlow as kotlinx.coroutines.flow.StateFlow<SignerUiState>

/** The store's running job (the last change being saved). */
val Dispatcher.syncJob: kotlinx.coroutines.Job? get() = pendingJob as? kotlinx.coroutines.Job

fun Dispatcher.publish(settings: SignerUiState) = setState(settings)

/** A text input's view and input method manager (view() gives the manager, hostView the view). */
typealias StylusHolder = ViewStateController

fun ViewStateController.view(): android.view.inputmethod.InputMethodManager = inputMethodManager()

val ViewStateController.hostView: android.view.View get() = view
