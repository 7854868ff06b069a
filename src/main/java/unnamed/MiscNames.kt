package unnamed

// Second names that the search view model, the bug reporter and the policy objects use, joined to
// the classes that hold them.

/** The search screen's state: Java reads the view model's uiState as HomeUiState (same 17 fields). */
typealias SearchUiState = HomeUiState
/** The activity filter tab of the search state (Releases, All). */
typealias SearchTab = LoadType
/** The empty map and set the search state starts from. */
typealias EmptyGroup = EmptyMap
typealias EmptySelection = EmptySet
/** The kinds of rows a search asks for (the store's tables; ProfileSyncFlows builds the same query with ContentType). */
typealias ResultKind = ContentType
/** The view model's holder: its state flow is the one the search reads. */
typealias SavedHolder = Dispatcher

/** Whether the event's id and Schnorr signature check out. */
fun Entry.hasValidSignature(): Boolean = verify()
